package chat.manager;

/**
 * Slot of ChatManager for the message store; nothing fills it.
 */
public final class MessageStore {
}
