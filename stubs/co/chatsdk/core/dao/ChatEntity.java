// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// A row of the local chat store: the base of the DAO classes in this package.
package co.chatsdk.core.dao;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.HashMap;

abstract class ChatEntity {
    Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** The values of the columns after _id, in the order of the DAO's Properties. */
    abstract Object[] columnValues();

    /** Reads the columns after _id, starting at offset. */
    abstract void readColumns(Cursor cursor, int offset);

    static String string(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static Long longValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    static Integer intValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    static Map<String, Object> readMap(String json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException ignored) {
            // a damaged metadata column reads as empty
        }
        return map;
    }

    static String writeMap(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
