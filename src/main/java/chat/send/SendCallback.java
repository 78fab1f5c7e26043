/*
 * Receives a request to send an answer, together with its thread key and sender, and reports
 * through isEnabled whether sending is enabled.
 */
package chat.send;

public interface SendCallback {
    void onSendRequested(String messageText, String threadKey, MessageSender messageSender);

    boolean isEnabled();
}
