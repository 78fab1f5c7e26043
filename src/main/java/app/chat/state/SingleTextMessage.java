/*
 * Call event carrying a single body string and nothing else.
 */
package app.chat.state;

import event.CallEvent;

public final class SingleTextMessage extends CallEvent {

    public String body;
}
