// Stands in for Google datatransport's SQLite event store under the name the app's merged classes
// use; t_2 is the same store under its R8 name, so this names its members as these classes call
// them: the function type run on the database or a cursor (UploadCallback), a metadata pair
// (JidPair), the store's size and its configuration.
package app.dispatch2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.MetricsLogger;

public class EventStore extends t_2 {
    public static final MetricsLogger LOGGER = new MetricsLogger("proto");
    public static final MetricsLogger metrics = LOGGER;
    public static final MetricsLogger logger = LOGGER;

    public final StoreConfig config;
    public final time.Clock clock;

    public EventStore(SQLiteDatabase database, StoreConfig config, time.Clock clock) {
        super(database, config);
        this.config = config;
        this.clock = clock;
    }

    public interface UploadCallback extends t_2.a_2 {
    }

    public static final class JidPair extends t_2.b_2 {
        public JidPair(String key, String value) {
            super(key, value);
        }
    }

    public SQLiteDatabase getDatabase() {
        return o();
    }

    public long getPageCount() {
        return getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
    }

    public static Object readCursor(Cursor cursor, t_2.a_2 function) {
        return y(cursor, function);
    }

    public static Long findTransportContextId(SQLiteDatabase database, session.ChatSession context) {
        return r(database, context);
    }
}
