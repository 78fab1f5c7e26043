package app.chat.state;

import event.CallEvent;

/**
 * Event describing one media item by type, mime, name, path and url.
 */
public final class MediaMessage extends CallEvent {
    public int type;
    public String mime;
    public String name;
    public String path;
    public String url;
    public boolean local;
    /** For a gift request: the gift asked for, and its title and gem price once the gift is found. */
    public String giftId;
    public String giftName;
    public int price;
    public boolean isVip;
    /** Whether the asked-for gift has been sent. */
    public boolean sent;
}
