package chatitems;

import event.CallEvent;

/** The peer's invitation to a video chat; a tap starts the call. */
public class VideoInviteMessage extends CallEvent {
}
