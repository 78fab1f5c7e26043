/*
 * Call event carrying one string value, which is null until set.
 */
package app.chat.state;

import event.CallEvent;

public final class SingleStringMessage extends CallEvent {
    public String value = null;
}
