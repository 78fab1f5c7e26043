// Stands in for Google datatransport's EventInternal (R8 name q4.h_2): an event's transport name,
// payload and metadata; i() gives a builder (a_2) holding a copy, to which metadata is added.
package q4;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public h_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public a_2 i() {
        return new a_2(this);
    }

    public static final class a_2 {
        private final h_2 source;
        private final Map<String, String> metadata;

        a_2(h_2 source) {
            this.source = source;
            this.metadata = new HashMap<>(source.metadata);
        }

        public a_2 a(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public h_2 b() {
            return new h_2(source.transportName, source.payload, metadata);
        }
    }
}
