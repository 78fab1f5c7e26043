// Stands in for a lambda of Google datatransport's event store (R8 name w4.m_2), kind 1: reads
// event_metadata rows (event_id, name, value) into a map from event id to its metadata pairs.
package w4;

import android.database.Cursor;

import app.dispatch2.t_2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class m_2 implements t_2.a_2 {
    public final Map<Long, Set<t_2.b_2>> map;
    public final int kind;

    public m_2(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<t_2.b_2> metadata = map.get(eventId);
            if (metadata == null) {
                metadata = new HashSet<>();
                map.put(eventId, metadata);
            }
            metadata.add(new t_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
