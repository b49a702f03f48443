// Stand-in for xUtils 2 (com.lidroid.xutils.DbUtils), which no registry serves: stores beans in
// SQLite (the database "xUtils.db" of the app), one table per class. A table is named by @Table or
// by the class name with dots as underscores; its columns are the bean's fields of simple types
// (named by @Column or @Id, else by the field); the key is the @Id field, else a field named id or
// _id, and a whole-number key is given out by SQLite when it is unset. Values are always bound as
// parameters.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {

    private static final String DB_NAME = "xUtils.db";
    private static final Map<String, DbUtils> INSTANCES = new HashMap<>();
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();
    private final SQLiteDatabase database;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    public static synchronized DbUtils create(Context context) {
        String path = context.getApplicationContext().getDatabasePath(DB_NAME).getPath();
        DbUtils db = INSTANCES.get(path);
        if (db == null || !db.database.isOpen()) {
            db = new DbUtils(context.getApplicationContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
            INSTANCES.put(path, db);
        }
        return db;
    }

    public synchronized boolean tableIsExist(Class<?> entityType) throws DbException {
        return tableExists(table(entityType).name);
    }

    /** Inserts the bean, or replaces the record with its key when the key is set. */
    public synchronized void saveOrUpdate(Object entity) throws DbException {
        TableInfo table = prepare(entity.getClass());
        try {
            ContentValues values = table.values(entity, !table.hasKey(entity));
            if (table.hasKey(entity)) {
                database.insertWithOnConflict(quote(table.name), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            } else {
                table.setKey(entity, database.insertOrThrow(quote(table.name), null, values));
            }
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    /** Inserts the bean as a new record; a key given out by SQLite is set on it. */
    public synchronized void save(Object entity) throws DbException {
        TableInfo table = prepare(entity.getClass());
        try {
            boolean generated = table.autoIncrement && !table.hasKey(entity);
            long row = database.insertOrThrow(quote(table.name), null, table.values(entity, generated));
            if (generated) {
                table.setKey(entity, row);
            }
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public synchronized void delete(Object entity) throws DbException {
        TableInfo table = table(entity.getClass());
        if (!tableExists(table.name)) {
            return;
        }
        try {
            Object key = table.id.get(entity);
            database.delete(quote(table.name), quote(table.idColumn) + " = ?", new String[]{String.valueOf(key)});
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public synchronized void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        TableInfo table = table(entityType);
        if (!tableExists(table.name)) {
            return;
        }
        try {
            database.delete(quote(table.name), where == null ? null : where.getSql(),
                    where == null ? null : where.getArgs());
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    /** The record whose key is idValue, or null when there is none or no table yet. */
    public synchronized <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        TableInfo table = table(entityType);
        if (idValue == null || !tableExists(table.name)) {
            return null;
        }
        List<T> found = query(entityType, table, quote(table.idColumn) + " = ?",
                new String[]{String.valueOf(idValue)}, null, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every record of the class, or null when it has no table yet. */
    public synchronized <T> List<T> findAll(Class<T> entityType) throws DbException {
        TableInfo table = table(entityType);
        if (!tableExists(table.name)) {
            return null;
        }
        return query(entityType, table, null, null, null, null);
    }

    /** The first record in the selector's order, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T findFirst(Selector selector) throws DbException {
        Class<T> entityType = (Class<T>) selector.getEntityType();
        TableInfo table = table(entityType);
        if (!tableExists(table.name)) {
            return null;
        }
        List<T> found = query(entityType, table, null, null, selector.getOrderBy(), "1");
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void execNonQuery(String sql) throws DbException {
        try {
            database.execSQL(sql);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    private <T> List<T> query(Class<T> entityType, TableInfo table, String where, String[] args,
                              String orderBy, String limit) throws DbException {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = database.query(quote(table.name), null, where, args, null, null, orderBy, limit)) {
            Constructor<T> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (Map.Entry<String, Field> column : table.columns.entrySet()) {
                    int index = cursor.getColumnIndex(column.getKey());
                    if (index >= 0 && !cursor.isNull(index)) {
                        read(cursor, index, column.getValue(), entity);
                    }
                }
                result.add(entity);
            }
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
        return result;
    }

    private static void read(Cursor cursor, int index, Field field, Object entity) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(entity, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(entity, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(entity, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(entity, cursor.getShort(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(entity, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(entity, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(entity, cursor.getDouble(index));
        } else if (type == Date.class) {
            field.set(entity, new Date(cursor.getLong(index)));
        } else if (type == byte[].class) {
            field.set(entity, cursor.getBlob(index));
        }
    }

    private boolean tableExists(String name) throws DbException {
        try (Cursor cursor = database.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{name})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    private TableInfo prepare(Class<?> entityType) throws DbException {
        TableInfo table = table(entityType);
        try {
            database.execSQL(table.createSql());
        } catch (SQLException e) {
            throw new DbException(e);
        }
        return table;
    }

    private static TableInfo table(Class<?> entityType) throws DbException {
        synchronized (TABLES) {
            TableInfo table = TABLES.get(entityType);
            if (table == null) {
                table = new TableInfo(entityType);
                TABLES.put(entityType, table);
            }
            return table;
        }
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }

    private static boolean isSimple(Class<?> type) {
        return type.isPrimitive() && type != char.class && type != byte.class
                || type == String.class || type == Integer.class || type == Long.class || type == Short.class
                || type == Boolean.class || type == Float.class || type == Double.class
                || type == Date.class || type == byte[].class;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return type == byte[].class ? "BLOB" : "INTEGER";
    }

    /** How one bean class maps to its table. */
    private static final class TableInfo {
        final String name;
        final Map<String, Field> columns = new LinkedHashMap<>();
        Field id;
        String idColumn;
        final boolean autoIncrement;

        TableInfo(Class<?> entityType) throws DbException {
            Table tableAnnotation = entityType.getAnnotation(Table.class);
            name = tableAnnotation != null && !tableAnnotation.name().isEmpty()
                    ? tableAnnotation.name() : entityType.getName().replace('.', '_');
            Field byName = null;
            for (Class<?> c = entityType; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || !isSimple(field.getType())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Id idAnnotation = field.getAnnotation(Id.class);
                    Column column = field.getAnnotation(Column.class);
                    String columnName = field.getName();
                    if (idAnnotation != null && !idAnnotation.column().isEmpty()) {
                        columnName = idAnnotation.column();
                    } else if (column != null && !column.column().isEmpty()) {
                        columnName = column.column();
                    }
                    if (columns.containsKey(columnName)) {
                        continue;
                    }
                    columns.put(columnName, field);
                    if (idAnnotation != null && id == null) {
                        id = field;
                        idColumn = columnName;
                    } else if (byName == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))) {
                        byName = field;
                    }
                }
            }
            if (id == null && byName != null) {
                id = byName;
                for (Map.Entry<String, Field> e : columns.entrySet()) {
                    if (e.getValue() == byName) {
                        idColumn = e.getKey();
                    }
                }
            }
            if (id == null) {
                throw new DbException("no id field in " + entityType.getName());
            }
            Class<?> t = id.getType();
            autoIncrement = t == int.class || t == Integer.class || t == long.class || t == Long.class;
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
            sql.append(quote(idColumn)).append(autoIncrement ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                if (column.getValue() != id) {
                    sql.append(", ").append(quote(column.getKey())).append(' ').append(sqlType(column.getValue().getType()));
                }
            }
            return sql.append(')').toString();
        }

        boolean hasKey(Object entity) throws DbException {
            try {
                Object key = id.get(entity);
                return key != null && !(autoIncrement && ((Number) key).longValue() == 0);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }

        void setKey(Object entity, long row) throws IllegalAccessException {
            if (!autoIncrement) {
                return;
            }
            Class<?> t = id.getType();
            if (t == int.class || t == Integer.class) {
                id.set(entity, (int) row);
            } else {
                id.set(entity, row);
            }
        }

        /** The bean's column values; the key is left out when SQLite is to give it out. */
        ContentValues values(Object entity, boolean leaveOutKey) throws IllegalAccessException {
            ContentValues values = new ContentValues();
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                Field field = column.getValue();
                if (field == id && leaveOutKey) {
                    continue;
                }
                String key = column.getKey();
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(key);
                } else if (value instanceof String) {
                    values.put(key, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(key, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(key, ((Date) value).getTime());
                } else if (value instanceof byte[]) {
                    values.put(key, (byte[]) value);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(key, ((Number) value).doubleValue());
                } else {
                    values.put(key, ((Number) value).longValue());
                }
            }
            return values;
        }
    }
}
