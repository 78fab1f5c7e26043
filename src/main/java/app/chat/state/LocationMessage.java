/*
 * Call event holding a place name, an address, a verified flag and an extra string.
 */
package app.chat.state;

import event.CallEvent;

public final class LocationMessage extends CallEvent {
    public String name = null;
    public String address = null;
    public boolean verified = false;
    public String extra = null;
}
