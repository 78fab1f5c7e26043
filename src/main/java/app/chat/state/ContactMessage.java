package app.chat.state;

import event.CallEvent;

/**
 * Event holding a contact's name, phone and email, all unset initially.
 */
public final class ContactMessage extends CallEvent {
    public String name;
    public String phone;
    public String email;
    /** The sticker sent: its id, name and picture. */
    public String stickerId;
    public String stickerName;
    public String thumbUrl;
}
