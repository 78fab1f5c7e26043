package message;

/** Points at one stored chat message by its row id, for a task that loads it later. */
public final class MessageReference {
    public final Long messageId;

    public MessageReference(final Long messageId) {
        this.messageId = messageId;
    }
}
