/*
 * Call event holding a content string, a footer, a title and a subtitle.
 */
package app.chat.state;

import event.CallEvent;

public final class ExtendedTextMessage extends CallEvent {

    public String content;
    public String footer;
    public String title;
    public String subtitle;
}
