// Stands in for Google datatransport's LogEventDropped under the name the app's merged classes use:
// why events were dropped (Reason).
package droplog;

public final class DroppedEvent {

    private DroppedEvent() {
    }

    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
