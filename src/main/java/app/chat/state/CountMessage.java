/*
 * Extended event holding an enabled flag and an integer count.
 */
package app.chat.state;

import event.ExtendedEvent;

public final class CountMessage extends ExtendedEvent {
    public boolean enabled;
    public int count;
}
