/*
 * Extended event holding an integer count and an enabled flag.
 */
package app.chat.state;

import event.ExtendedEvent;

public final class CounterMessage extends ExtendedEvent {
    public int count;
    public boolean enabled;
}
