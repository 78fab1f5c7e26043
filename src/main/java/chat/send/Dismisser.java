package chat.send;

/**
 * Closes a choice panel (see DismissAnimator).
 */
public interface Dismisser {
}
