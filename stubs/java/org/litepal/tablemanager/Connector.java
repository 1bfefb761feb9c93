/*
 * Stand-in for LitePal 3.x (org.litepal.guolindev:core), which no registry serves:
 * the SQLite database (named by assets/litepal.xml's dbname, else "litepal") and the table
 * of each model class, made or widened from the class's fields on first use.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Connector {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<String> readyTables = new HashSet<>();

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    private static String databaseName() {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            byte[] bytes = new byte[in.available()];
            int n = in.read(bytes);
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(new String(bytes, 0, Math.max(n, 0), "UTF-8"));
            if (m.find()) {
                String name = m.group(1);
                return name.endsWith(".db") ? name : name + ".db";
            }
        } catch (java.io.IOException e) {
            // no litepal.xml: the default name
        }
        return "litepal.db";
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (helper == null) {
            // The version is fixed at 1, and the version and mapping list in litepal.xml are not
            // read, whereas LitePal upgrades tables when that version rises; here ensureTable
            // shapes each table lazily instead.
            helper = new SQLiteOpenHelper(context, databaseName(), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    /** The persisted fields: non-static, non-transient, of a supported type, not the id. */
    public static List<Field> columnFields(Class<?> modelClass) {
        // Fields of other types, such as collections or other models, get no column, and
        // annotations such as @Column(ignore = true) are not read, whereas LitePal maps
        // associations and collections into extra tables and honours those annotations.
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class && !c.getName().startsWith("org.litepal."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || columnType(field.getType()) == null
                        || isIdField(field)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (isIdField(field) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static boolean isIdField(Field field) {
        String name = field.getName();
        return ("id".equalsIgnoreCase(name) || "_id".equalsIgnoreCase(name))
                && (field.getType() == long.class || field.getType() == int.class
                || field.getType() == Long.class || field.getType() == Integer.class);
    }

    public static String columnType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    /** Makes the class's table, or adds the columns it lacks. */
    public static synchronized void ensureTable(Class<?> modelClass) {
        String table = tableName(modelClass);
        if (readyTables.contains(table)) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        List<Field> fields = columnFields(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(field.getName().toLowerCase(Locale.US)).append(' ').append(columnType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.US));
            }
        }
        // Columns are only ever added: a removed or retyped field keeps its old column, whereas
        // LitePal's upgrade also drops removed columns.
        for (Field field : fields) {
            String column = field.getName().toLowerCase(Locale.US);
            if (!existing.contains(column)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + ' ' + columnType(field.getType()));
            }
        }
        readyTables.add(table);
    }
}
