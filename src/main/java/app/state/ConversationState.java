/*
 * Mutable per-conversation state; only the title is set at construction, other fields start at
 * Java defaults.
 */
package app.state;

public final class ConversationState {

    public final String title;
    public int retryCount;
    public boolean isActive;
    public boolean isLocked;
    public String label;

    public ConversationState(String title) {
        this.title = title;
    }
}
