/*
 * Call event holding a title and a subtitle, both null until set.
 */
package app.chat.state;

import event.CallEvent;

public final class TitledMessage extends CallEvent {
    public String title = null;
    public String subtitle = null;
}
