package input;

/** Sends what the chat input (or the recorder, or the gift panel) hands on. */
public interface InputSendListener {
    void onSend(InputMessage message);
}
