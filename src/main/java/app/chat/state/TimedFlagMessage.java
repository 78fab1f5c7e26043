/*
 * Extended event with an active flag and a timestamp that stays -1 until set.
 */
package app.chat.state;

import event.ExtendedEvent;

public final class TimedFlagMessage extends ExtendedEvent {
    public boolean active = false;
    public long timestamp = -1;
}
