// Stands in for Google datatransport's SQLite event store (R8 name t_2; x4.t_2 in the build the
// app's merged lambda classes came from). The served transport-runtime keeps these members
// private: only those the merged classes use, over the store's tables transport_contexts, events
// and event_metadata. It also counts dropped events per log source and reason. It is the EventStore that
// the merged classes name Database.
package app.dispatch2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import droplog.DroppedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class t_2 implements Database {
    /** The encoding of events stored without one. */
    public static final n4.b_2 k = new n4.b_2("proto");

    public final e_2 d;
    private final SQLiteDatabase database;
    private final Map<String, Long> droppedEvents = new HashMap<>();

    public t_2(SQLiteDatabase database, e_2 config) {
        this.database = database;
        this.d = config;
    }

    /** A function run on the store's database or on a cursor. */
    public interface a_2 {
        Object apply(Object value);
    }

    /** One metadata pair of an event. */
    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(String key, String value) {
            this.a = key;
            this.b = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && a.equals(((b_2) other).a) && b.equals(((b_2) other).b);
        }

        @Override
        public int hashCode() {
            return a.hashCode() * 31 + b.hashCode();
        }
    }

    public SQLiteDatabase o() {
        return database;
    }

    /** Runs the function on the cursor and closes it. */
    public static Object y(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the context, or null when the store has none for it. */
    public static Long r(SQLiteDatabase database, session.ChatSession context) {
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName(), String.valueOf(context.priority().ordinal())}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Up to limit stored events of the context. */
    public ArrayList<i_2> u(SQLiteDatabase database, q4.s_2 context, int limit) {
        ArrayList<i_2> events = new ArrayList<>();
        Long contextId = r(database, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "payload"}, "context_id = ?",
                new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                q4.h_2 event = new q4.h_2(cursor.getString(1), cursor.getBlob(2), new HashMap<>());
                events.add(new app.dispatch2.b_2(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    @Override
    public void recordSuccess(Iterable<i_2> events) {
        for (i_2 event : events) {
            database.delete("events", "_id = ?", new String[]{String.valueOf(event.b())});
        }
    }

    @Override
    public void recordFailure(Iterable<i_2> events) {
        for (i_2 event : events) {
            database.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id = ?", new Object[]{event.b()});
        }
    }

    @Override
    public void recordNextCallTime(long timestampMs, session.ChatSession session) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("next_request_ms", timestampMs);
        database.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[]{session.backendName(), String.valueOf(session.priority().ordinal())});
    }

    @Override
    public ArrayList<i_2> find(session.ChatSession session) {
        return u(database, new q4.s_2(session.backendName(), session.priority()), Integer.MAX_VALUE);
    }

    @Override
    public ArrayList<session.ChatSession> loadSessions() {
        ArrayList<session.ChatSession> sessions = new ArrayList<>();
        Cursor cursor = database.query("transport_contexts", new String[]{"backend_name", "priority"}, null, null,
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                sessions.add(new q4.s_2(cursor.getString(0), n4.d_2.values()[cursor.getInt(1)]));
            }
        } finally {
            cursor.close();
        }
        return sessions;
    }

    /** Removes events older than a week; the number removed. */
    @Override
    public int execute() {
        long cutoff = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000;
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }

    /** Counts events of the log source dropped for the reason. */
    public synchronized void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
        String key = logSource + "/" + reason.name();
        Long previous = droppedEvents.get(key);
        droppedEvents.put(key, previous == null ? count : previous + count);
    }

    /** Resets the client health metrics: the dropped-event counts start again from zero. */
    public synchronized void a() {
        droppedEvents.clear();
    }
}
