/*
 * Call event whose text is fixed at construction, and may be null.
 */
package app.chat.state;

import event.CallEvent;

public final class TextMessage extends CallEvent {
    public String text;

    public TextMessage(String text) {
        this.text = text;
    }
}
