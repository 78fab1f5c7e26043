package app.videocall;

import app.event.EventDispatcher;

/**
 * Hears the app-wide events of EventDispatcher for a screen that plays video; kind picks the
 * screen. Kind 1: a VideoFragment, whose video pauses so it does not play over what the event
 * brings up (a call screen listens to the same events).
 */
public final class UserEventListener implements EventDispatcher.Listener {
    public final Object target;
    public final int kind;

    public UserEventListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent() {
        if (kind == 1) {
            VideoFragment fragment = (VideoFragment) target;
            if (fragment.binding != null) {
                fragment.pauseVideo();
            }
        }
    }
}
