// Stand-in for the LitePal ORM, over Android SQLite; written for this app from its calls (see README).
package org.litepal.crud;

import android.content.ContentValues;

/**
 * Stand-in for LitePal's model base class (see LitePalDatabase): the object keeps the id of its
 * row, so save() inserts a new object and updates a saved one.
 */
public class LitePalSupport {

    /**
     * Row id; 0 while the object is not stored.
     */
    private long baseObjId;

    /**
     * Inserts or updates the object's row; false when nothing was written.
     */
    public boolean save() {
        String table = getClass().getSimpleName();
        ContentValues values = LitePalDatabase.toValues(this);
        if (isSaved()) {
            return LitePalDatabase.open(getClass()).update(table, values, "id = ?",
                    new String[]{String.valueOf(baseObjId)}) == 1;
        }
        long id = LitePalDatabase.open(getClass()).insert(table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /**
     * Deletes the object's row; the object is then no longer saved. Answers the rows deleted.
     */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = LitePalDatabase.open(getClass()).delete(getClass().getSimpleName(), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }
}
