/*
 * Stand-in for LitePal 3.x (org.litepal.guolindev:core), which no registry serves:
 * the entry point: saves, queries, updates and deletes rows of the model classes in SQLite.
 * Conditions are a SQL where clause with ? placeholders followed by their values.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Unlike LitePal, tables are not made for a class list at startup: Connector makes or widens each
 * model's table the first time that class is used.
 */
public class LitePal {
    public static void initialize(Context context) {
        Connector.init(context);
    }

    public static SQLiteDatabase getDatabase() {
        return Connector.getDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, new String[]{"id = ?", String.valueOf(id)}, null, "1", null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static int count(Class<?> modelClass) {
        return countWhere(modelClass, null);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        Connector.ensureTable(modelClass);
        return Connector.getDatabase().update(Connector.tableName(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        Connector.ensureTable(modelClass);
        return Connector.getDatabase().update(Connector.tableName(modelClass), values, clause(conditions), args(conditions));
    }

    public static int delete(Class<?> modelClass, long id) {
        Connector.ensureTable(modelClass);
        // Only this row is deleted, whereas LitePal's delete also clears the rows and foreign keys
        // of associated models.
        return Connector.getDatabase().delete(Connector.tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        Connector.ensureTable(modelClass);
        return Connector.getDatabase().delete(Connector.tableName(modelClass), clause(conditions), args(conditions));
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static int countWhere(Class<?> modelClass, String[] conditions) {
        Connector.ensureTable(modelClass);
        String where = clause(conditions);
        try (Cursor cursor = Connector.getDatabase().rawQuery("SELECT COUNT(*) FROM " + Connector.tableName(modelClass)
                + (where != null ? " WHERE " + where : ""), args(conditions))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit, String offset) {
        Connector.ensureTable(modelClass);
        String limitClause = limit == null ? (offset == null ? null : "-1 OFFSET " + offset)
                : (offset == null ? limit : limit + " OFFSET " + offset);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = Connector.getDatabase().query(Connector.tableName(modelClass), null, clause(conditions),
                args(conditions), null, null, orderBy, limitClause)) {
            List<Field> fields = Connector.columnFields(modelClass);
            while (cursor.moveToNext()) {
                result.add(fromCursor(modelClass, fields, cursor));
            }
        }
        return result;
    }

    private static <T> T fromCursor(Class<T> modelClass, List<Field> fields, Cursor cursor) {
        try {
            // The model needs a constructor without parameters, of any access, or reading fails
            // with IllegalStateException; LitePal can instead call a constructor with parameters
            // and pass default values.
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T item = constructor.newInstance();
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName().toLowerCase(Locale.US));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                field.set(item, read(field.getType(), cursor, index));
            }
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            if (item instanceof LitePalSupport) {
                Field base = LitePalSupport.class.getDeclaredField("baseObjId");
                base.setAccessible(true);
                base.setLong(item, id);
            }
            setIdField(item, id);
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't read " + modelClass.getName(), e);
        }
    }

    private static Object read(Class<?> type, Cursor cursor, int index) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? ' ' : s.charAt(0);
        }
        if (type == Date.class) {
            return new Date(cursor.getLong(index));
        }
        return cursor.getBlob(index);
    }

    /** The object's fields as column values. */
    public static ContentValues toContentValues(Object item) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : Connector.columnFields(item.getClass())) {
                String column = field.getName().toLowerCase(Locale.US);
                Object value = field.get(item);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(column, ((Date) value).getTime());
                } else if (value instanceof Character) {
                    values.put(column, String.valueOf(value));
                } else if (value instanceof byte[]) {
                    values.put(column, (byte[]) value);
                } else if (value instanceof Number) {
                    values.put(column, value instanceof Double || value instanceof Float
                            ? (Double) ((Number) value).doubleValue() : (Long) ((Number) value).longValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Sets the model's own id field (if it has one) to the row id. */
    public static void setIdField(Object item, long id) {
        Field field = Connector.idField(item.getClass());
        if (field == null) {
            return;
        }
        try {
            if (field.getType() == long.class || field.getType() == Long.class) {
                field.set(item, id);
            } else {
                field.set(item, (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
