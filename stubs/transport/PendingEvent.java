// Stands in for Google datatransport's EventInternal under the name the app's merged classes use
// (q4.h_2 is its R8 name): an event waiting to be stored, with its transport name, times, payload,
// code and metadata.
package transport;

import java.util.Map;

public abstract class PendingEvent {

    public abstract String transportName();

    public abstract long eventMillis();

    public abstract long uptimeMillis();

    public abstract Payload payload();

    public abstract Integer code();

    public abstract Map<String, String> metadata();

    /** An encoded payload: its encoding and bytes. */
    public static final class Payload {
        public final Encoding encoding;
        public final byte[] bytes;

        public Payload(Encoding encoding, byte[] bytes) {
            this.encoding = encoding;
            this.bytes = bytes;
        }
    }

    /** A payload encoding by name ("proto", "json"). */
    public static final class Encoding {
        public final String name;

        public Encoding(String name) {
            this.name = name;
        }
    }
}
