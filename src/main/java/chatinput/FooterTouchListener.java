package chatinput;

/**
 * Receives the touches that the message list reports while the input footer is open (see
 * MessageChatRecycleView.setTouchEventListener).
 */
public interface FooterTouchListener {
}
