// Stand-in for the Bmob SDK and its cloud (an in-process store seeded from bmob/seed.json); written for this app from its calls (see README).
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Bmob SDK's query (see Bmob). The table is the row class named by the
 * listener's type argument (new QueryListener&lt;Config&gt;() {...} reads the Config table), as
 * the SDK does.
 */
public class BmobQuery<T> {

    private final Map<String, JsonElement> where = new LinkedHashMap<>();
    private String order;

    /**
     * Keeps only rows whose column equals the value.
     */
    public void addWhereEqualTo(String key, Object value) {
        where.put(key, Bmob.GSON.toJsonTree(value));
    }

    /**
     * Sorts by one column: "field" ascending, "-field" descending.
     */
    public void order(String order) {
        this.order = order;
    }

    /**
     * Answers the row with this objectId, or a BmobException when there is none.
     */
    public void getObject(final String objectId, final QueryListener<T> listener) {
        final Class<T> rowClass = rowClass(listener);
        Bmob.post(() -> {
            JsonObject row = Bmob.findRow(rowClass.getSimpleName(), objectId);
            if (row == null) {
                listener.done(null, new BmobException("object not found for objectId " + objectId));
            } else {
                listener.done(Bmob.GSON.fromJson(row, rowClass), null);
            }
        });
    }

    /**
     * Answers the matching rows (an empty list when none match).
     */
    public void findObjects(final FindListener<T> listener) {
        final Class<T> rowClass = rowClass(listener);
        final Map<String, JsonElement> where = new LinkedHashMap<>(this.where);
        final String order = this.order;
        Bmob.post(() -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : Bmob.table(rowClass.getSimpleName())) {
                if (matches(row, where)) {
                    rows.add(row);
                }
            }
            if (order != null) {
                final boolean descending = order.startsWith("-");
                final String key = descending ? order.substring(1) : order;
                Comparator<JsonObject> comparator = (a, b) -> compare(a.get(key), b.get(key));
                Collections.sort(rows, descending ? comparator.reversed() : comparator);
            }
            List<T> result = new ArrayList<>();
            for (JsonObject row : rows) {
                result.add(Bmob.GSON.fromJson(row, rowClass));
            }
            listener.done(result, null);
        });
    }

    private static boolean matches(JsonObject row, Map<String, JsonElement> where) {
        for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
            if (!condition.getValue().equals(row.get(condition.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Numbers by value, anything else by text; a missing value sorts first.
     */
    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive();
            JsonPrimitive pb = b.getAsJsonPrimitive();
            if (pa.isNumber() && pb.isNumber()) {
                return Double.compare(pa.getAsDouble(), pb.getAsDouble());
            }
            return pa.getAsString().compareTo(pb.getAsString());
        }
        return a.toString().compareTo(b.toString());
    }

    /**
     * The type argument of the listener's class, e.g. Config for new QueryListener&lt;Config&gt;(){}.
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> rowClass(Object listener) {
        ParameterizedType type = (ParameterizedType) listener.getClass().getGenericSuperclass();
        return (Class<T>) type.getActualTypeArguments()[0];
    }
}
