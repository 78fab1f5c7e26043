/*
 * Event listener whose onEvent only fetches the EventDispatcher instance.
 */
package app.videocall;

import app.event.EventDispatcher;

public final class NoopBiCallback implements EventDispatcher.Listener {
    @Override
    public void onEvent() {
        EventDispatcher.getInstance();
    }

}
