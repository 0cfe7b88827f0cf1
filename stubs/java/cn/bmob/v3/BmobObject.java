// Stand-in for the Bmob SDK and its cloud (an in-process store seeded from bmob/seed.json); written for this app from its calls (see README).
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the Bmob SDK's row base class (see Bmob): a subclass's fields are the columns of
 * the table named after the subclass.
 */
public class BmobObject {

    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    /**
     * Inserts this object as a new row; the new objectId is set on this object and answered.
     */
    public void save(final SaveListener<String> listener) {
        final String table = getClass().getSimpleName();
        final JsonObject row = Bmob.GSON.toJsonTree(this).getAsJsonObject();
        Bmob.post(() -> {
            objectId = Bmob.newObjectId(table);
            row.addProperty("objectId", objectId);
            Bmob.table(table).add(row);
            listener.done(objectId, null);
        });
    }

    /**
     * Writes this object's fields into the row with the given objectId. Every field present in the
     * object's JSON is written: null fields are left out, primitives always go in (so a false or 0
     * is a value).
     */
    public void update(final String objectId, final UpdateListener listener) {
        final String table = getClass().getSimpleName();
        final JsonObject values = Bmob.GSON.toJsonTree(this).getAsJsonObject();
        values.remove("objectId");
        Bmob.post(() -> {
            JsonObject row = Bmob.findRow(table, objectId);
            if (row == null) {
                listener.done(new BmobException("object not found for objectId " + objectId));
                return;
            }
            for (Map.Entry<String, JsonElement> value : values.entrySet()) {
                row.add(value.getKey(), value.getValue());
            }
            listener.done(null);
        });
    }
}
