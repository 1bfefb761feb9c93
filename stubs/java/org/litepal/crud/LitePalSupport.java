/*
 * Stand-in for LitePal 3.x (org.litepal.guolindev:core), which no registry serves:
 * the base of the model classes: save inserts the object as a row (or updates its row) and
 * keeps the row id.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class LitePalSupport {
    private long baseObjId;

    protected void assignBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
        LitePal.setIdField(this, baseObjId);
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public void clearSavedState() {
        baseObjId = 0;
    }

    public boolean save() {
        Connector.ensureTable(getClass());
        ContentValues values = LitePal.toContentValues(this);
        if (isSaved()) {
            Connector.getDatabase().update(Connector.tableName(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        long id = Connector.getDatabase().insert(Connector.tableName(getClass()), null, values);
        if (id <= 0) {
            return false;
        }
        assignBaseObjId(id);
        return true;
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = LitePal.delete(getClass(), baseObjId);
        clearSavedState();
        return rows;
    }
}
