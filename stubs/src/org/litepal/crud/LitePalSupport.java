// Stand-in for the unserved LitePal (org.litepal): only the members this app calls; model base class whose rows are written through org.litepal.LitePalDb (android.database.sqlite).
package org.litepal.crud;

import org.litepal.LitePalDb;

/**
 * Base class of every stored model. The row id lives in {@code baseObjId} (column {@code id});
 * a model field named {@code id} is kept in step with it. The field is transient so JSON
 * serialisers (Gson) leave it out of request bodies.
 */
public class LitePalSupport {

    protected transient long baseObjId;

    /** Inserts the object, or updates its row when it was saved before. False on failure. */
    public boolean save() {
        return LitePalDb.save(this);
    }

    /**
     * Updates every row matching {@code conditions} (first element the where clause, the rest its
     * arguments) with this object's values, or inserts it when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        return LitePalDb.saveOrUpdate(this, conditions);
    }

    /** Deletes this object's row (and rows of associated tables that point at it). */
    public int delete() {
        return LitePalDb.delete(this);
    }
}
