// Stand-in for the Bmob SDK and its cloud (an in-process store seeded once per app from bmob/seed.json); written for this app from its calls (see README).
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.listener.QueryListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Bmob SDK and its cloud: the cloud is an in-process store of tables, one per
 * BmobObject subclass and named by its simple class name, whose rows are JSON objects (Gson).
 * The first initialize of an Application loads the server-side rows from the seed file
 * /bmob/seed.json on the classpath; later calls from the same Application keep the rows and what
 * the app saved since, as the cloud keeps them between starts of the app. Answers reach the
 * listeners later on the main thread, as the SDK's do.
 */
public class Bmob {

    static final Gson GSON = new Gson();

    private static final String SEED = "/bmob/seed.json";

    /**
     * Table name → rows. Touched only on the main thread (initialize and the posted answers).
     */
    private static final Map<String, List<JsonObject>> TABLES = new HashMap<>();

    /**
     * The Application whose initialize loaded the seed.
     */
    private static Context seededFor;

    /**
     * Loads the seed rows once per Application; the app key is not checked by the stand-in.
     */
    public static void initialize(Context context, String appKey) {
        if (context.getApplicationContext() == seededFor) {
            return;
        }
        seededFor = context.getApplicationContext();
        TABLES.clear();
        try (Reader reader = new InputStreamReader(Bmob.class.getResourceAsStream(SEED), StandardCharsets.UTF_8)) {
            JsonObject seed = GSON.fromJson(reader, JsonObject.class);
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                List<JsonObject> rows = table(table.getKey());
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    /**
     * Answers the server clock in seconds.
     */
    public static void getServerTime(final QueryListener<Long> listener) {
        // This stub answers from the device clock, while the SDK answers with the Bmob server's
        // clock, fetched over the network.
        post(() -> listener.done(System.currentTimeMillis() / 1000, null));
    }

    /**
     * Runs an answer later on the main thread.
     */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static List<JsonObject> table(String name) {
        List<JsonObject> rows = TABLES.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(name, rows);
        }
        return rows;
    }

    /**
     * The row of the table with this objectId, or null.
     */
    static JsonObject findRow(String table, String objectId) {
        for (JsonObject row : table(table)) {
            JsonElement id = row.get("objectId");
            if (id != null && id.getAsString().equals(objectId)) {
                return row;
            }
        }
        return null;
    }

    /**
     * A new 10-character objectId not yet used in the table.
     */
    static String newObjectId(String table) {
        String id;
        do {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        } while (findRow(table, id) != null);
        return id;
    }
}
