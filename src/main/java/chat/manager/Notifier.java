package chat.manager;

/**
 * ChatManager's notifier of new chat messages.
 */
public final class Notifier {
}
