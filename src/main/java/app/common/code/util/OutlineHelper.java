package app.common.code.util;

import androidx.collection.SimpleArrayMap;

import com.priretec.chat.utility.UIHelper;

/**
 * Shared steps of the match page's event parameters: entries put two or three at a time, and
 * log text joins. A value given for "is_goddess" is the peer's jid; the entry then says whether
 * that jid is an anchor.
 */
public final class OutlineHelper {

    private OutlineHelper() {
    }

    public static void putTwoEntries(SimpleArrayMap<String, Object> map, String key1, Object value1, Object value2, String key2) {
        map.put(key1, value1);
        map.put(key2, valueOf(key2, value2));
    }

    public static void putThreeEntries(SimpleArrayMap<String, Object> map, String key1, Object value1, Object value2, String key2,
            Object value3, String key3) {
        map.put(key1, value1);
        map.put(key2, valueOf(key2, value2));
        map.put(key3, valueOf(key3, value3));
    }

    public static StringBuilder concat(String first, Object second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    private static Object valueOf(String key, Object value) {
        if ("is_goddess".equals(key) && value instanceof String) {
            return UIHelper.isAnchor((String) value);
        }
        return value;
    }
}
