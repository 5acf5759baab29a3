// Stand-in for the unserved LitePal (org.litepal): only the members this app calls; static entry
// points over LitePalDb (android.database.sqlite), which really stores the models.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.LitePalSupport;

import java.util.Collection;
import java.util.List;

/**
 * Static API. Written in Java so that single-object results are platform types: callers may
 * treat {@code findLast(...)} as nullable or not, as with the real library.
 */
public final class LitePal {

    private LitePal() {
    }

    /** Reads assets/litepal.xml (dbname, version, mapping classes) and opens the database. */
    public static void initialize(Context context) {
        LitePalDb.initialize(context);
    }

    /** First element the where clause ("doctor_id = ?"), then one argument per '?'. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return LitePalDb.findById(modelClass, id, false);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return LitePalDb.findFirst(modelClass, null, null, -1, false);
    }

    public static <T> T findFirst(Class<T> modelClass, boolean isEager) {
        return LitePalDb.findFirst(modelClass, null, null, -1, isEager);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return LitePalDb.findLast(modelClass, null, null, -1, -1, false);
    }

    public static <T> T findLast(Class<T> modelClass, boolean isEager) {
        return LitePalDb.findLast(modelClass, null, null, -1, -1, isEager);
    }

    /** All rows, or the rows with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return LitePalDb.findByIds(modelClass, ids, false);
    }

    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager, long... ids) {
        return LitePalDb.findByIds(modelClass, ids, isEager);
    }

    public static int count(Class<?> modelClass) {
        return LitePalDb.count(modelClass, null);
    }

    /** Deletes the row with this id and the rows of associated tables pointing at it. */
    public static int delete(Class<?> modelClass, long id) {
        return LitePalDb.delete(modelClass, id);
    }

    /** Deletes the rows matching the conditions (all rows when none are given). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDb.deleteAll(modelClass, conditions);
    }

    /** Writes {@code values} into the rows matching the conditions. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalDb.updateAll(modelClass, values, conditions);
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return LitePalDb.saveAll(collection);
    }
}
