package chat.send;

/**
 * The chat input that a choice panel reports to (see UserInputCallback).
 */
public interface InputCallback {
}
