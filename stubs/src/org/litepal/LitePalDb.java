// Stand-in for the unserved LitePal (org.litepal): only the members this app calls; this is the small
// storage engine behind it, over android.database.sqlite (SQLiteOpenHelper). Tables are made by
// reflection from the model classes' fields and get missing columns added when a model grows.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.util.Xml;

import org.json.JSONArray;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Storage engine of the LitePal stand-in.
 *
 * <p>Mapping rules: the table is the model's simple class name in lower case, with an
 * {@code id integer primary key autoincrement} column. Fields of type String, Int, Long, Short,
 * Byte, Double, Float, Boolean, Char and Date (boxed or not) become columns named like the field.
 * Static, transient and synthetic fields, fields annotated {@code @Column(ignore = true)} and other
 * types are skipped, except for three cases: a list of simple values is stored as a JSON array in a
 * text column; a field whose type is another model is stored as a foreign key
 * {@code <othermodel>_id}; a list of another model is a one-to-many association whose foreign key
 * {@code <thismodel>_id} sits in the other model's table. A model field named {@code id} (Long or
 * Int) is kept equal to the row id.
 */
public final class LitePalDb {

    private static final String TAG = "LitePal";
    private static final Object LOCK = new Object();

    private static Context appContext;
    private static Helper helper;
    private static String dbName = "litepal.db";
    private static int dbVersion = 1;
    private static final List<String> mappingNames = new ArrayList<>();
    private static final Set<Class<?>> knownClasses = new LinkedHashSet<>();
    private static final Map<Class<?>, TableModel> models = new HashMap<>();
    /** Lower-case column names of each table as it is on disk, for tables checked since opening. */
    private static final Map<String, Set<String>> tableColumns = new HashMap<>();

    private LitePalDb() {
    }

    // ------------------------------------------------------------------ set-up

    /** Remembers the context, reads assets/litepal.xml and creates the listed tables. */
    public static void initialize(Context context) {
        synchronized (LOCK) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
            reopen(appContext);
        }
    }

    private static void reopen(Context context) {
        if (helper != null) {
            try {
                helper.close();
            } catch (Throwable ignored) {
                // the old file may already be gone
            }
        }
        helper = null;
        tableColumns.clear();
        readConfig(context);
        SQLiteDatabase db = openDb(context);
        List<Class<?>> mapped = new ArrayList<>();
        for (String name : mappingNames) {
            try {
                Class<?> c = Class.forName(name, true, context.getClassLoader());
                if (LitePalSupport.class.isAssignableFrom(c)) {
                    knownClasses.add(c);
                    mapped.add(c);
                } else {
                    Log.w(TAG, "litepal.xml maps " + name + ", which does not extend LitePalSupport");
                }
            } catch (Throwable t) {
                Log.w(TAG, "litepal.xml maps " + name + ", which cannot be loaded: " + t);
            }
        }
        for (Class<?> c : mapped) {
            try {
                ensureTable(db, c);
            } catch (Throwable t) {
                Log.e(TAG, "cannot create the table of " + c.getName(), t);
            }
        }
    }

    private static void readConfig(Context context) {
        // When litepal.xml is missing, this falls back to litepal.db. The same happens when it has
        // no dbname. A missing or unreadable version, or one below one, becomes version 1. LitePal
        // itself rejects a litepal.xml that is absent, has no dbname or gives a version below one.
        dbName = "litepal.db";
        dbVersion = 1;
        mappingNames.clear();
        InputStream in = null;
        try {
            in = context.getAssets().open("litepal.xml");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Only the dbname, version and mapping tags are read. LitePal's storage and cases
            // settings are ignored, so the file stays in the app's default database location and
            // table names are always lower case.
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    String v = parser.getAttributeValue(null, "value");
                    if (v != null && v.trim().length() > 0) {
                        v = v.trim();
                        dbName = v.toLowerCase(Locale.ROOT).endsWith(".db") ? v : v + ".db";
                    }
                } else if ("version".equals(tag)) {
                    String v = parser.getAttributeValue(null, "value");
                    try {
                        dbVersion = Math.max(1, Integer.parseInt(v.trim()));
                    } catch (Exception ignored) {
                        dbVersion = 1;
                    }
                } else if ("mapping".equals(tag)) {
                    String v = parser.getAttributeValue(null, "class");
                    if (v != null && v.trim().length() > 0) {
                        mappingNames.add(v.trim());
                    }
                }
            }
        } catch (java.io.IOException missing) {
            // no litepal.xml: default name, version 1, tables made on first use
        } catch (Exception e) {
            Log.w(TAG, "cannot read assets/litepal.xml: " + e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                    // nothing to do
                }
            }
        }
    }

    private static SQLiteDatabase openDb(Context context) {
        if (helper == null) {
            helper = new Helper(context, dbName, dbVersion);
        }
        return helper.getWritableDatabase();
    }

    /** The open database; opens it (with the running Application) when initialize was not called. */
    static SQLiteDatabase db() {
        Context current = currentApplication();
        if (appContext == null || (current != null && current != appContext && helper != null
                && appContext instanceof android.app.Application)) {
            // first use without initialize(), or a new Application (e.g. the next Robolectric test)
            if (current == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            appContext = current;
            reopen(current);
        }
        return openDb(appContext);
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Throwable t) {
            return null;
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // tables are created per model, see ensureTable
        }

        /**
         * The version number changes nothing here. ensureTable adds missing columns whenever a
         * table is first used, whatever the version, and no column is ever dropped. LitePal itself
         * rebuilds the schema when the version rises, removing columns whose fields are gone.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // new columns are added per model, see ensureTable; data is kept
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // keep the data; columns are only ever added
        }
    }

    // ------------------------------------------------------------------ public operations

    public static boolean save(LitePalSupport model) {
        synchronized (LOCK) {
            try {
                SQLiteDatabase db = db();
                db.beginTransaction();
                try {
                    saveInternal(db, model);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            } catch (Throwable t) {
                Log.e(TAG, "save of " + model.getClass().getSimpleName() + " failed", t);
                return false;
            }
        }
    }

    public static boolean saveOrUpdate(LitePalSupport model, String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null) {
            return save(model);
        }
        synchronized (LOCK) {
            try {
                SQLiteDatabase db = db();
                db.beginTransaction();
                try {
                    TableModel tm = ensureTable(db, model.getClass());
                    List<Long> ids = queryIds(db, tm.table, conditions);
                    if (ids.isEmpty()) {
                        saveInternal(db, model);
                    } else {
                        for (Long id : ids) {
                            setId(model, id);
                            saveInternal(db, model);
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            } catch (Throwable t) {
                Log.e(TAG, "saveOrUpdate of " + model.getClass().getSimpleName() + " failed", t);
                return false;
            }
        }
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        if (models == null || models.isEmpty()) {
            return true;
        }
        synchronized (LOCK) {
            try {
                SQLiteDatabase db = db();
                db.beginTransaction();
                try {
                    for (T m : models) {
                        if (m != null) {
                            saveInternal(db, m);
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            } catch (Throwable t) {
                Log.e(TAG, "saveAll failed", t);
                return false;
            }
        }
    }

    public static int delete(LitePalSupport model) {
        synchronized (LOCK) {
            long id = getId(model);
            if (id <= 0) {
                return 0;
            }
            SQLiteDatabase db = db();
            db.beginTransaction();
            try {
                int n = deleteCascade(db, model.getClass(), id);
                db.setTransactionSuccessful();
                setId(model, 0);
                return n;
            } finally {
                db.endTransaction();
            }
        }
    }

    public static int delete(Class<?> modelClass, long id) {
        synchronized (LOCK) {
            SQLiteDatabase db = db();
            db.beginTransaction();
            try {
                int n = deleteCascade(db, modelClass, id);
                db.setTransactionSuccessful();
                return n;
            } finally {
                db.endTransaction();
            }
        }
    }

    public static int deleteAll(Class<?> modelClass, String[] conditions) {
        synchronized (LOCK) {
            SQLiteDatabase db = db();
            db.beginTransaction();
            try {
                TableModel tm = ensureTable(db, modelClass);
                int n;
                if (childClasses(modelClass).isEmpty()) {
                    n = execDelete(db, tm.table, where(conditions), args(conditions));
                } else {
                    n = 0;
                    for (Long id : queryIds(db, tm.table, conditions)) {
                        deleteCascade(db, modelClass, id);
                        n++;
                    }
                }
                db.setTransactionSuccessful();
                return n;
            } finally {
                db.endTransaction();
            }
        }
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String[] conditions) {
        synchronized (LOCK) {
            SQLiteDatabase db = db();
            TableModel tm = ensureTable(db, modelClass);
            Map<String, Object> map = new LinkedHashMap<>();
            if (values != null) {
                for (Map.Entry<String, Object> e : values.valueSet()) {
                    if (!"id".equalsIgnoreCase(e.getKey())) {
                        map.put(e.getKey(), e.getValue());
                    }
                }
            }
            if (map.isEmpty()) {
                return 0;
            }
            return execUpdate(db, tm.table, map, where(conditions), args(conditions));
        }
    }

    /**
     * Rows of {@code modelClass}. {@code conditions}: where clause then its arguments (may be
     * null); {@code order}: an ORDER BY body such as "time desc"; {@code limit}/{@code offset}:
     * negative for none; {@code eager}: also load associated models.
     */
    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String order,
                                   int limit, int offset, boolean eager) {
        synchronized (LOCK) {
            return queryModels(db(), modelClass, conditions, order, limit, offset, eager);
        }
    }

    public static <T> T findFirst(Class<T> modelClass, String[] conditions, String order,
                                  int offset, boolean eager) {
        List<T> list = find(modelClass, conditions, order == null ? "id asc" : order, 1, offset, eager);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findLast(Class<T> modelClass, String[] conditions, String order,
                                 int limit, int offset, boolean eager) {
        List<T> list;
        if (order == null && limit < 0 && offset < 0) {
            list = find(modelClass, conditions, "id desc", 1, -1, eager);
            return list.isEmpty() ? null : list.get(0);
        }
        list = find(modelClass, conditions, order == null ? "id asc" : order, limit, offset, eager);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static <T> T findById(Class<T> modelClass, long id, boolean eager) {
        List<T> list = find(modelClass, new String[]{"id = ?", String.valueOf(id)}, null, 1, -1, eager);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findByIds(Class<T> modelClass, long[] ids, boolean eager) {
        if (ids == null || ids.length == 0) {
            return find(modelClass, null, null, -1, -1, eager);
        }
        StringBuilder where = new StringBuilder("id in (");
        String[] cond = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            cond[i + 1] = String.valueOf(ids[i]);
        }
        cond[0] = where.append(')').toString();
        return find(modelClass, cond, null, -1, -1, eager);
    }

    public static int count(Class<?> modelClass, String[] conditions) {
        synchronized (LOCK) {
            SQLiteDatabase db = db();
            TableModel tm = ensureTable(db, modelClass);
            String where = where(conditions);
            Cursor c = rawQuery(db, "SELECT COUNT(*) FROM " + q(tm.table)
                    + (where != null ? " WHERE " + where : ""), args(conditions), tm.table);
            try {
                return c.moveToFirst() ? c.getInt(0) : 0;
            } finally {
                c.close();
            }
        }
    }

    // ------------------------------------------------------------------ model description

    static final class TableModel {
        final Class<?> cls;
        final String table;
        Field idField;
        final List<Field> columns = new ArrayList<>();
        final List<Field> manyToOne = new ArrayList<>();
        final List<Field> oneToMany = new ArrayList<>();
        final Map<Field, Class<?>> elementTypes = new HashMap<>();

        TableModel(Class<?> cls) {
            this.cls = cls;
            this.table = tableName(cls);
        }
    }

    static String tableName(Class<?> c) {
        return c.getSimpleName().toLowerCase(Locale.ROOT);
    }

    static String fkName(Class<?> target) {
        return tableName(target) + "_id";
    }

    private static TableModel model(Class<?> c) {
        TableModel tm = models.get(c);
        if (tm != null) {
            return tm;
        }
        tm = new TableModel(c);
        Set<String> seen = new HashSet<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                // Only ignore is honoured. The unique, nullable and defaultValue settings, which
                // LitePal turns into column constraints, are not applied to the table.
                Column col = f.getAnnotation(Column.class);
                if (col != null && col.ignore()) {
                    continue;
                }
                String name = f.getName();
                String lower = name.toLowerCase(Locale.ROOT);
                if (!seen.add(lower)) {
                    continue;
                }
                Class<?> t = f.getType();
                if ("id".equals(lower) || "_id".equals(lower)) {
                    if (tm.idField == null && isIdType(t)) {
                        f.setAccessible(true);
                        tm.idField = f;
                    }
                    continue;
                }
                if (isSimple(t)) {
                    f.setAccessible(true);
                    tm.columns.add(f);
                } else if (LitePalSupport.class.isAssignableFrom(t)) {
                    f.setAccessible(true);
                    tm.manyToOne.add(f);
                } else if (Collection.class.isAssignableFrom(t)) {
                    Class<?> e = elementType(f);
                    if (e == null) {
                        continue;
                    }
                    // A list of simple values becomes one JSON text column in the model's own
                    // table. LitePal itself keeps such generic collections in a separate table of
                    // their own.
                    if (isSimple(e)) {
                        f.setAccessible(true);
                        tm.columns.add(f);
                        tm.elementTypes.put(f, e);
                    } else if (LitePalSupport.class.isAssignableFrom(e)) {
                        f.setAccessible(true);
                        tm.oneToMany.add(f);
                        tm.elementTypes.put(f, e);
                    }
                }
            }
        }
        models.put(c, tm);
        return tm;
    }

    private static boolean isIdType(Class<?> t) {
        return t == long.class || t == Long.class || t == int.class || t == Integer.class;
    }

    private static boolean isSimple(Class<?> t) {
        return t == String.class
                || t == int.class || t == Integer.class
                || t == long.class || t == Long.class
                || t == short.class || t == Short.class
                || t == byte.class || t == Byte.class
                || t == double.class || t == Double.class
                || t == float.class || t == Float.class
                || t == boolean.class || t == Boolean.class
                || t == char.class || t == Character.class
                || t == Date.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class || Collection.class.isAssignableFrom(t)) {
            return "text";
        }
        return "integer";
    }

    private static Class<?> elementType(Field f) {
        Type g = f.getGenericType();
        if (!(g instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) g).getActualTypeArguments();
        if (args.length != 1) {
            return null;
        }
        Type a = args[0];
        if (a instanceof WildcardType) {
            Type[] ub = ((WildcardType) a).getUpperBounds();
            a = ub.length > 0 ? ub[0] : Object.class;
        }
        if (a instanceof Class) {
            return (Class<?>) a;
        }
        if (a instanceof ParameterizedType && ((ParameterizedType) a).getRawType() instanceof Class) {
            return (Class<?>) ((ParameterizedType) a).getRawType();
        }
        return null;
    }

    /** Models whose rows hold a foreign key to {@code c}. */
    private static Set<Class<?>> childClasses(Class<?> c) {
        Set<Class<?>> out = new LinkedHashSet<>();
        TableModel tm = model(c);
        for (Field f : tm.oneToMany) {
            out.add(tm.elementTypes.get(f));
        }
        for (Class<?> k : new ArrayList<>(knownClasses)) {
            if (k == c) {
                continue;
            }
            for (Field f : model(k).manyToOne) {
                if (f.getType() == c) {
                    out.add(k);
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ schema

    private static TableModel ensureTable(SQLiteDatabase db, Class<?> c) {
        TableModel tm = model(c);
        knownClasses.add(c);
        Map<String, String> want = new LinkedHashMap<>();
        for (Field f : tm.columns) {
            want.put(f.getName(), sqlType(f.getType()));
        }
        for (Field f : tm.manyToOne) {
            want.put(fkName(f.getType()), "integer");
        }
        for (Class<?> k : new ArrayList<>(knownClasses)) {
            TableModel pm = model(k);
            for (Field f : pm.oneToMany) {
                if (pm.elementTypes.get(f) == c) {
                    want.put(fkName(k), "integer");
                }
            }
        }
        Set<String> have = tableColumns.get(tm.table);
        if (have == null) {
            have = readColumns(db, tm.table);
            if (have.isEmpty()) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                        .append(q(tm.table)).append(" (id integer primary key autoincrement");
                for (Map.Entry<String, String> e : want.entrySet()) {
                    if (have.add(e.getKey().toLowerCase(Locale.ROOT))) {
                        sql.append(", ").append(q(e.getKey())).append(' ').append(e.getValue());
                    }
                }
                sql.append(')');
                db.execSQL(sql.toString());
                have.add("id");
                tableColumns.put(tm.table, have);
                return tm;
            }
            tableColumns.put(tm.table, have);
        }
        for (Map.Entry<String, String> e : want.entrySet()) {
            String lower = e.getKey().toLowerCase(Locale.ROOT);
            if (!have.contains(lower)) {
                db.execSQL("ALTER TABLE " + q(tm.table) + " ADD COLUMN " + q(e.getKey()) + " " + e.getValue());
                have.add(lower);
            }
        }
        return tm;
    }

    private static Set<String> readColumns(SQLiteDatabase db, String table) {
        Set<String> cols = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + q(table) + ")", null);
        try {
            int idx = c.getColumnIndex("name");
            while (c.moveToNext()) {
                cols.add(c.getString(idx < 0 ? 1 : idx).toLowerCase(Locale.ROOT));
            }
        } finally {
            c.close();
        }
        return cols;
    }

    private static String q(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    // ------------------------------------------------------------------ writing

    private static void saveInternal(SQLiteDatabase db, Object model) throws Exception {
        Class<?> c = model.getClass();
        TableModel tm = ensureTable(db, c);
        Map<String, Object> values = new LinkedHashMap<>();
        for (Field f : tm.columns) {
            values.put(f.getName(), toDbValue(f.get(model)));
        }
        for (Field f : tm.manyToOne) {
            Object other = f.get(model);
            if (other != null) {
                long otherId = getId(other);
                if (otherId > 0) {
                    values.put(fkName(f.getType()), otherId);
                }
            }
        }
        long id = getId(model);
        if (id > 0) {
            int n = values.isEmpty()
                    ? (queryIds(db, tm.table, new String[]{"id = ?", String.valueOf(id)}).isEmpty() ? 0 : 1)
                    : execUpdate(db, tm.table, values, "id = ?", new String[]{String.valueOf(id)});
            if (n == 0) {
                values.put("id", id);
                execInsert(db, tm.table, values);
            }
        } else {
            id = execInsert(db, tm.table, values);
            if (id <= 0) {
                throw new IllegalStateException("insert into " + tm.table + " failed");
            }
        }
        setId(model, id);
        for (Field f : tm.oneToMany) {
            Object v = f.get(model);
            if (!(v instanceof Collection)) {
                continue;
            }
            TableModel em = ensureTable(db, tm.elementTypes.get(f));
            ensureColumn(db, em.table, fkName(c));
            Map<String, Object> fk = new LinkedHashMap<>();
            fk.put(fkName(c), id);
            for (Object child : (Collection<?>) v) {
                if (child == null) {
                    continue;
                }
                long childId = getId(child);
                if (childId > 0) {
                    execUpdate(db, em.table, fk, "id = ?", new String[]{String.valueOf(childId)});
                }
            }
        }
    }

    private static void ensureColumn(SQLiteDatabase db, String table, String column) {
        Set<String> have = tableColumns.get(table);
        if (have == null) {
            have = readColumns(db, table);
            tableColumns.put(table, have);
        }
        String lower = column.toLowerCase(Locale.ROOT);
        if (!have.contains(lower)) {
            db.execSQL("ALTER TABLE " + q(table) + " ADD COLUMN " + q(column) + " integer");
            have.add(lower);
        }
    }

    private static int deleteCascade(SQLiteDatabase db, Class<?> c, long id) {
        TableModel tm = ensureTable(db, c);
        int n = 0;
        for (Class<?> child : childClasses(c)) {
            TableModel cm = ensureTable(db, child);
            ensureColumn(db, cm.table, fkName(c));
            n += execDelete(db, cm.table, q(fkName(c)) + " = ?", new String[]{String.valueOf(id)});
        }
        n += execDelete(db, tm.table, "id = ?", new String[]{String.valueOf(id)});
        return n;
    }

    private static Object toDbValue(Object v) {
        if (v == null || v instanceof String || v instanceof Long || v instanceof Double) {
            return v;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Float) {
            return Double.valueOf(v.toString());
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1L : 0L;
        }
        if (v instanceof Character) {
            return String.valueOf(v);
        }
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        if (v instanceof Collection) {
            JSONArray arr = new JSONArray();
            for (Object o : (Collection<?>) v) {
                Object x = o instanceof Date ? Long.valueOf(((Date) o).getTime())
                        : o instanceof Character ? String.valueOf(o) : o;
                arr.put(x == null ? org.json.JSONObject.NULL : x);
            }
            return arr.toString();
        }
        return String.valueOf(v);
    }

    private static long execInsert(SQLiteDatabase db, String table, Map<String, Object> values) {
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(q(table));
        if (values.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            boolean first = true;
            for (String k : values.keySet()) {
                sql.append(first ? "" : ", ").append(q(k));
                marks.append(first ? "?" : ", ?");
                first = false;
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        SQLiteStatement st = db.compileStatement(sql.toString());
        try {
            int i = 1;
            for (Object v : values.values()) {
                bind(st, i++, v);
            }
            return st.executeInsert();
        } finally {
            st.close();
        }
    }

    private static int execUpdate(SQLiteDatabase db, String table, Map<String, Object> values,
                                  String where, String[] args) {
        StringBuilder sql = new StringBuilder("UPDATE ").append(q(table)).append(" SET ");
        boolean first = true;
        for (String k : values.keySet()) {
            sql.append(first ? "" : ", ").append(q(k)).append(" = ?");
            first = false;
        }
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        SQLiteStatement st = db.compileStatement(sql.toString());
        try {
            int i = 1;
            for (Object v : values.values()) {
                bind(st, i++, toDbValue(v));
            }
            if (args != null) {
                for (String a : args) {
                    bind(st, i++, a);
                }
            }
            return st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    private static int execDelete(SQLiteDatabase db, String table, String where, String[] args) {
        SQLiteStatement st = db.compileStatement("DELETE FROM " + q(table)
                + (where != null ? " WHERE " + where : ""));
        try {
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    bind(st, i + 1, args[i]);
                }
            }
            return st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    private static void bind(SQLiteProgram p, int index, Object v) {
        if (v == null) {
            p.bindNull(index);
        } else if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
            p.bindLong(index, ((Number) v).longValue());
        } else if (v instanceof Double || v instanceof Float) {
            p.bindDouble(index, ((Number) v).doubleValue());
        } else if (v instanceof Boolean) {
            p.bindLong(index, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof byte[]) {
            p.bindBlob(index, (byte[]) v);
        } else {
            p.bindString(index, v.toString());
        }
    }

    // ------------------------------------------------------------------ reading

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null
                || conditions[0].trim().isEmpty() ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        if (where(conditions) == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** A query whose arguments may contain null (bound as SQL NULL). */
    private static Cursor rawQuery(SQLiteDatabase db, String sql, final String[] args, String table) {
        return db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver,
                                    String editTable, SQLiteQuery query) {
                if (args != null) {
                    for (int i = 0; i < args.length; i++) {
                        bind(query, i + 1, args[i]);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, table);
    }

    private static List<Long> queryIds(SQLiteDatabase db, String table, String[] conditions) {
        String where = where(conditions);
        Cursor c = rawQuery(db, "SELECT id FROM " + q(table) + (where != null ? " WHERE " + where : "")
                + " ORDER BY id", args(conditions), table);
        List<Long> ids = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        } finally {
            c.close();
        }
        return ids;
    }

    private static <T> List<T> queryModels(SQLiteDatabase db, Class<T> c, String[] conditions,
                                           String order, int limit, int offset, boolean eager) {
        TableModel tm = ensureTable(db, c);
        String where = where(conditions);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(q(tm.table));
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (order != null && !order.trim().isEmpty()) {
            sql.append(" ORDER BY ").append(order);
        }
        if (limit >= 0 || offset > 0) {
            sql.append(" LIMIT ").append(limit >= 0 ? limit : -1);
            if (offset > 0) {
                sql.append(" OFFSET ").append(offset);
            }
        }
        List<T> out = new ArrayList<>();
        Map<Object, Map<String, Long>> foreignKeys = new IdentityHashMap<>();
        Cursor cur = rawQuery(db, sql.toString(), args(conditions), tm.table);
        try {
            Map<String, Integer> index = new HashMap<>();
            String[] names = cur.getColumnNames();
            for (int i = 0; i < names.length; i++) {
                index.put(names[i].toLowerCase(Locale.ROOT), i);
            }
            while (cur.moveToNext()) {
                T obj = newInstance(c);
                Integer idIdx = index.get("id");
                if (idIdx != null && !cur.isNull(idIdx)) {
                    setId(obj, cur.getLong(idIdx));
                }
                for (Field f : tm.columns) {
                    Integer i = index.get(f.getName().toLowerCase(Locale.ROOT));
                    if (i == null) {
                        continue;
                    }
                    Object v = readValue(cur, i, f, tm.elementTypes.get(f));
                    if (v == null && f.getType().isPrimitive()) {
                        continue;
                    }
                    f.set(obj, v);
                }
                if (eager) {
                    Map<String, Long> fks = new HashMap<>();
                    for (Field f : tm.manyToOne) {
                        Integer i = index.get(fkName(f.getType()));
                        if (i != null && !cur.isNull(i)) {
                            fks.put(f.getName(), cur.getLong(i));
                        }
                    }
                    foreignKeys.put(obj, fks);
                }
                out.add(obj);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cur.close();
        }
        if (eager) {
            for (T obj : out) {
                loadAssociations(db, obj, tm, foreignKeys.get(obj));
            }
        }
        return out;
    }

    private static void loadAssociations(SQLiteDatabase db, Object obj, TableModel tm, Map<String, Long> fks) {
        try {
            for (Field f : tm.manyToOne) {
                Long otherId = fks == null ? null : fks.get(f.getName());
                if (otherId != null && otherId > 0) {
                    List<?> found = queryModels(db, f.getType(),
                            new String[]{"id = ?", String.valueOf(otherId)}, null, 1, -1, false);
                    if (!found.isEmpty()) {
                        f.set(obj, found.get(0));
                    }
                }
            }
            long id = getId(obj);
            for (Field f : tm.oneToMany) {
                Class<?> e = tm.elementTypes.get(f);
                TableModel em = ensureTable(db, e);
                ensureColumn(db, em.table, fkName(tm.cls));
                List<?> children = queryModels(db, e,
                        new String[]{q(fkName(tm.cls)) + " = ?", String.valueOf(id)}, "id asc", -1, -1, false);
                f.set(obj, fitCollection(f.getType(), children));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object fitCollection(Class<?> fieldType, Collection<?> items) {
        if (fieldType.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>(items);
        }
        if (fieldType.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>(items);
        }
        try {
            @SuppressWarnings("unchecked")
            Collection<Object> c = (Collection<Object>) fieldType.getDeclaredConstructor().newInstance();
            c.addAll(items);
            return c;
        } catch (Exception e) {
            return new ArrayList<Object>(items);
        }
    }

    private static Object readValue(Cursor cur, int i, Field f, Class<?> element) {
        if (cur.isNull(i)) {
            return null;
        }
        Class<?> t = f.getType();
        if (Collection.class.isAssignableFrom(t)) {
            List<Object> list = new ArrayList<>();
            try {
                JSONArray arr = new JSONArray(cur.getString(i));
                for (int k = 0; k < arr.length(); k++) {
                    list.add(arr.isNull(k) ? null : convert(arr.get(k), element));
                }
            } catch (Exception e) {
                Log.w(TAG, "column " + f.getName() + " does not hold a JSON array: " + e);
            }
            return fitCollection(t, list);
        }
        return readSimple(cur, i, t);
    }

    private static Object readSimple(Cursor cur, int i, Class<?> t) {
        if (t == String.class) {
            return cur.getString(i);
        }
        if (t == int.class || t == Integer.class) {
            return cur.getInt(i);
        }
        if (t == long.class || t == Long.class) {
            return cur.getLong(i);
        }
        if (t == short.class || t == Short.class) {
            return cur.getShort(i);
        }
        if (t == byte.class || t == Byte.class) {
            return (byte) cur.getInt(i);
        }
        if (t == double.class || t == Double.class) {
            return cur.getDouble(i);
        }
        if (t == float.class || t == Float.class) {
            return cur.getFloat(i);
        }
        if (t == boolean.class || t == Boolean.class) {
            if (cur.getType(i) == Cursor.FIELD_TYPE_STRING) {
                String s = cur.getString(i);
                return "1".equals(s) || "true".equalsIgnoreCase(s);
            }
            return cur.getLong(i) != 0;
        }
        if (t == char.class || t == Character.class) {
            String s = cur.getString(i);
            return s == null || s.isEmpty() ? null : s.charAt(0);
        }
        if (t == Date.class) {
            return new Date(cur.getLong(i));
        }
        return null;
    }

    private static Object convert(Object v, Class<?> t) {
        if (t == null || t.isInstance(v)) {
            return v;
        }
        String s = String.valueOf(v);
        if (t == String.class) {
            return s;
        }
        if (t == Integer.class || t == int.class) {
            return v instanceof Number ? ((Number) v).intValue() : Integer.valueOf(s);
        }
        if (t == Long.class || t == long.class) {
            return v instanceof Number ? ((Number) v).longValue() : Long.valueOf(s);
        }
        if (t == Short.class || t == short.class) {
            return v instanceof Number ? ((Number) v).shortValue() : Short.valueOf(s);
        }
        if (t == Byte.class || t == byte.class) {
            return v instanceof Number ? ((Number) v).byteValue() : Byte.valueOf(s);
        }
        if (t == Double.class || t == double.class) {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.valueOf(s);
        }
        if (t == Float.class || t == float.class) {
            return v instanceof Number ? ((Number) v).floatValue() : Float.valueOf(s);
        }
        if (t == Boolean.class || t == boolean.class) {
            return Boolean.valueOf(s);
        }
        if (t == Character.class || t == char.class) {
            return s.isEmpty() ? null : s.charAt(0);
        }
        if (t == Date.class) {
            return new Date(v instanceof Number ? ((Number) v).longValue() : Long.parseLong(s));
        }
        return v;
    }

    // ------------------------------------------------------------------ ids and instances

    private static Field baseIdField;

    private static Field baseIdField() {
        if (baseIdField == null) {
            try {
                Field f = LitePalSupport.class.getDeclaredField("baseObjId");
                f.setAccessible(true);
                baseIdField = f;
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
        }
        return baseIdField;
    }

    /** The row id: the model's own {@code id} field when it has one, else baseObjId. */
    static long getId(Object model) {
        try {
            TableModel tm = model(model.getClass());
            if (tm.idField != null) {
                Object v = tm.idField.get(model);
                return v instanceof Number ? ((Number) v).longValue() : 0L;
            }
            return model instanceof LitePalSupport ? baseIdField().getLong(model) : 0L;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void setId(Object model, long id) {
        try {
            if (model instanceof LitePalSupport) {
                baseIdField().setLong(model, id);
            }
            Field f = model(model.getClass()).idField;
            if (f != null) {
                Class<?> t = f.getType();
                if (t == long.class) {
                    f.setLong(model, id);
                } else if (t == int.class) {
                    f.setInt(model, (int) id);
                } else if (t == Long.class) {
                    f.set(model, id);
                } else {
                    f.set(model, (int) id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A fresh model object: the no-argument constructor when there is one (Kotlin makes one when
     * every parameter has a default), else the shortest constructor fed with nulls or zero values,
     * else an instance made without any constructor. Every stored column is written over it.
     */
    private static <T> T newInstance(Class<T> c) {
        Constructor<?>[] ctors = c.getDeclaredConstructors();
        Arrays.sort(ctors, new Comparator<Constructor<?>>() {
            @Override
            public int compare(Constructor<?> a, Constructor<?> b) {
                return a.getParameterTypes().length - b.getParameterTypes().length;
            }
        });
        for (int pass = 0; pass < 2; pass++) {
            for (Constructor<?> ctor : ctors) {
                try {
                    ctor.setAccessible(true);
                    Class<?>[] types = ctor.getParameterTypes();
                    Object[] args = new Object[types.length];
                    for (int i = 0; i < types.length; i++) {
                        args[i] = dummy(types[i], pass == 1);
                    }
                    return c.cast(ctor.newInstance(args));
                } catch (Throwable ignored) {
                    // try the next constructor
                }
            }
        }
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            return c.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, c));
        } catch (Throwable t) {
            throw new IllegalStateException("cannot create " + c.getName(), t);
        }
    }

    private static Object dummy(Class<?> t, boolean nonNull) {
        if (t == int.class) {
            return 0;
        }
        if (t == long.class) {
            return 0L;
        }
        if (t == short.class) {
            return (short) 0;
        }
        if (t == byte.class) {
            return (byte) 0;
        }
        if (t == double.class) {
            return 0.0;
        }
        if (t == float.class) {
            return 0f;
        }
        if (t == boolean.class) {
            return false;
        }
        if (t == char.class) {
            return ' ';
        }
        if (!nonNull) {
            return null;
        }
        if (t == String.class || t == CharSequence.class) {
            return "";
        }
        if (t == Integer.class) {
            return 0;
        }
        if (t == Long.class) {
            return 0L;
        }
        if (t == Double.class) {
            return 0.0;
        }
        if (t == Float.class) {
            return 0f;
        }
        if (t == Boolean.class) {
            return false;
        }
        if (t == Short.class) {
            return (short) 0;
        }
        if (t == Byte.class) {
            return (byte) 0;
        }
        if (t == Character.class) {
            return ' ';
        }
        if (t.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>();
        }
        if (t.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>();
        }
        if (t.isAssignableFrom(LinkedHashMap.class)) {
            return new LinkedHashMap<Object, Object>();
        }
        if (t == Date.class) {
            return new Date(0);
        }
        return null;
    }
}
