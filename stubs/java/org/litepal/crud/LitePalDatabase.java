// Stand-in for the LitePal ORM, over Android SQLite; written for this app from its calls (see README).
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal's storage, over android.database.sqlite. One database file; a table per
 * model class (named by its simple name), created on first use, with the row id in column "id"
 * and a column per declared non-static, non-transient field of the class and its superclasses up
 * to LitePalSupport whose type is String, int, long, boolean, float, double (or their boxes) or
 * List&lt;String&gt; (kept as JSON text). Fields of other types (ads, List&lt;ImageGroup&gt;...)
 * are not stored. Values always go in as parameters.
 */
public final class LitePalDatabase {

    /**
     * The file name is fixed and tables come from the classes used; LitePal reads the name,
     * version and mapped classes from litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";
    private static final Gson GSON = new Gson();
    private static final Type STRING_LIST = new TypeToken<List<String>>() {
    }.getType();

    private static Context context;
    private static SQLiteDatabase database;
    /**
     * Tables created (or found) in the open database.
     */
    private static final Set<String> tables = new HashSet<>();

    private LitePalDatabase() {
    }

    /**
     * Sets the context whose database file is used; the file is opened on first use.
     */
    public static void initialize(Context context) {
        if (database != null) {
            database.close();
            database = null;
        }
        LitePalDatabase.context = context;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<Field> columns = columns(modelClass);
        List<T> models = new ArrayList<>();
        try (Cursor cursor = open(modelClass).query(modelClass.getSimpleName(), null, null, null,
                null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : columns) {
                    read(cursor, field, model);
                }
                ((LitePalSupport) model).setBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return models;
    }

    /**
     * The database, with the model class's table created if it is not there yet.
     */
    static SQLiteDatabase open(Class<?> modelClass) {
        if (database == null) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            tables.clear();
        }
        String table = modelClass.getSimpleName();
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    /**
     * The stored fields of the model as column values.
     */
    static ContentValues toValues(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof List) {
                    // A List<String> goes into one JSON TEXT column here; LitePal keeps such lists
                    // in a table of their own.
                    values.put(name, GSON.toJson(value));
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(name, ((Number) value).doubleValue());
                } else {
                    values.put(name, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void read(Cursor cursor, Field field, Object model) throws IllegalAccessException {
        int index = cursor.getColumnIndexOrThrow(field.getName());
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
        } else if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == List.class) {
            field.set(model, GSON.fromJson(cursor.getString(index), STRING_LIST));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        } else {
            field.set(model, cursor.getDouble(index));
        }
    }

    /**
     * The stored fields of the class and its superclasses up to LitePalSupport.
     */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> columns = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && sqlType(field.getType()) != null && (field.getType() != List.class || isStringList(field))) {
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
        }
        return columns;
    }

    private static boolean isStringList(Field field) {
        Type type = field.getGenericType();
        return type instanceof ParameterizedType
                && ((ParameterizedType) type).getActualTypeArguments()[0] == String.class;
    }

    /**
     * The column type for a field type, or null when such fields are not stored.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class || type == List.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }
}
