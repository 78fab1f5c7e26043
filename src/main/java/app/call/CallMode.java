package app.call;

/** What the app's call screen is doing now. */
public enum CallMode {
    NORMAL,
    MATCHING,
    CALL,
    RING,
    CONNECTING,
    CONVERSATION
}
