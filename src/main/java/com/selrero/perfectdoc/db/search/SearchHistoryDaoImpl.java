/*
 * Implements the search-history DAO on top of a RoomDatabase. The constructor builds one insert
 * adapter and two reusable delete statements bound to the same database. Each write asserts it is
 * not inside a suspending transaction, runs in its own transaction and commits only if no
 * exception is thrown. The history query is bound once and wrapped in LiveData that re-reads the
 * table whenever search_history is invalidated, mapping each row to a DoctorEntity.
 */
package com.selrero.perfectdoc.db.search;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.selrero.perfectdoc.app.doctor.bean.DoctorEntity;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement and binds one DoctorEntity's four columns into it for
   * each insert call.
   */
  private final EntityInsertionAdapter<DoctorEntity> __insertionAdapterOfDoctorEntity;

  /**
   * Shared statements are compiled once and reused; acquire hands one out and release returns it
   * so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorEntity = new EntityInsertionAdapter<DoctorEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new row id; a nonzero id that
        // already exists makes REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`searchKey`,`searchType`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorEntity value) {
        // Bind indexes 1 to 4 follow the column order in the statement above; null strings are
        // bound as SQL NULL rather than skipped.
        stmt.bindLong(1, value.getId());
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        stmt.bindLong(3, value.getSearchType());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE searchType = ? and userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE searchType = ? and searchKey = ? and userId =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DoctorEntity searchKey) {
    // Fails fast if called from within a suspending transaction, since this blocking call would
    // not belong to it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With no exception, setTransactionSuccessful marks the insert for commit; otherwise
      // endTransaction in finally rolls it back.
      __insertionAdapterOfDoctorEntity.insert(searchKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final int type, final String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement keeps its bindings between uses, so all parameters are rebound on every
    // call before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, and in finally so it is
      // returned even when the delete throws.
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void deleteByKey(final int type, final String content, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    // Index 1 is searchType and index 2 is searchKey, matching the placeholder order in the DELETE
    // statement.
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DoctorEntity>> getSearchHistory(final int type, final int limit,
      final String userId) {
    final String _sql = "SELECT * FROM search_history WHERE searchType = ? and userId =? Order By id DESC limit ? ";
    // Takes a pooled query sized for three arguments: type, userId and limit, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // The limit is bound as a parameter, so a limit of 10 returns at most the ten highest ids,
    // newest first.
    _statement.bindLong(_argIndex, limit);
    // The LiveData reruns the callable each time search_history changes; false means the query is
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_history"}, false, new Callable<List<DoctorEntity>>() {
      @Override
      public List<DoctorEntity> call() throws Exception {
        // Each run reuses the already bound statement, so the same type, user and limit apply to
        // every refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run, and a missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // The list is presized to the cursor's row count; an empty result yields an empty list,
          // not null.
          final List<DoctorEntity> _result = new ArrayList<DoctorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DoctorEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSearchKey;
            _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            final int _tmpSearchType;
            _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item = new DoctorEntity(_tmpId,_tmpSearchKey,_tmpSearchType,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when row mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, since every refresh of
        // the LiveData still needs its arguments.
        _statement.release();
      }
    });
  }
}
