package app.chat.state;

import event.CallEvent;

/**
 * timestamp starts at -1 and count at 0 until they are assigned.
 */
public final class TimedMessage extends CallEvent {
    public long timestamp = -1;
    public int count;
    /** The recorded file and its length. */
    public String path;
    public long duration;
}
