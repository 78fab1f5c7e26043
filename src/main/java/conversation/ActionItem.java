package conversation;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;

/**
 * One conversation of the chat list and of the open chat: the peer's jid, chat user and profile,
 * the 1:1 thread, its latest message and the count of unread messages.
 */
public class ActionItem {
    public String jid;
    public User user;
    public UserProfile profile;
    public Thread thread;
    public Message lastMessage;
    public int count;

    public Thread getThread() {
        return thread;
    }

    /** The peer's jid, which is also the entity id of the 1:1 thread. */
    public String getJid() {
        return jid;
    }
}
