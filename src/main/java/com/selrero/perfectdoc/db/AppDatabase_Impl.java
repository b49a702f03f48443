package com.selrero.perfectdoc.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selrero.perfectdoc.db.search.SearchHistoryDao;
import com.selrero.perfectdoc.db.search.SearchHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The implementation Room looks up for AppDatabase (written in the style of Room's generated
 * code, as SearchHistoryDaoImpl is): the one table search_history of DoctorEntity, version 1.
 */
public final class AppDatabase_Impl extends AppDatabase {

    private static final String CREATE_SEARCH_HISTORY = "CREATE TABLE IF NOT EXISTS `search_history` "
            + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchKey` TEXT NOT NULL, "
            + "`searchType` INTEGER NOT NULL, `userId` TEXT NOT NULL)";

    private volatile SearchHistoryDao _searchHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_SEARCH_HISTORY);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `search_history`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>();
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("searchKey", new TableInfo.Column("searchKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("searchType", new TableInfo.Column("searchType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("search_history", columns,
                        new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
                TableInfo existing = TableInfo.read(db, "search_history");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "search_history(DoctorEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "search_history_v1"))
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, java.util.Set<String>>(0), "search_history");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "search_history");
    }

    @Override
    public SearchHistoryDao getOrderDao() {
        if (_searchHistoryDao == null) {
            synchronized (this) {
                if (_searchHistoryDao == null) {
                    _searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
            }
        }
        return _searchHistoryDao;
    }
}
