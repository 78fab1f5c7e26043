package input;

/**
 * Something to send from the chat input. getType() says what: 0 text, 1 voice, 2 sticker, 3 gift,
 * 4 image, 6 video.
 */
public abstract class InputMessage {
    /** A free message pays for it (a non-VIP user with free messages left). */
    public boolean paid;

    public abstract int getType();
}
