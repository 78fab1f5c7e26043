package anchor;

/**
 * An anchor's online status as the call screens read it (online status 1, 2, other).
 */
public enum AnchorStatus {
    online,
    busy,
    offline
}
