package inbox;

/**
 * Reloads the conversation lists when a chat event comes in; reason names what changed.
 */
public interface InboxRefresher {
    void refresh(String reason);
}
