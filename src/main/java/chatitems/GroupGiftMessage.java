package chatitems;

import event.CallEvent;

/**
 * A group message with a picture that opens once one of the offered gifts is sent (options are
 * their gift ids).
 */
public class GroupGiftMessage extends CallEvent {
    public String giftId;
    public String url;
    public String[] options;
    public boolean unlocked;
}
