package chat.manager;

import android.text.TextUtils;

import java.util.HashMap;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.module.notify.NotifyAction;
import session.UserSession;

/**
 * ChatManager's notifier of new chat messages.
 */
public final class Notifier {

    /**
     * Posts a system notification of a new message in the thread: the other user's name as title
     * and the text as body; a tap opens the app with that user's jid. A non-zero silent posts it
     * without sound. Returns the map the notification was built from.
     */
    public static HashMap<String, String> createNotification(Thread thread, String text, int silent) {
        String currentJid = UserSession.getCurrentJid();
        User peer = null;
        for (User user : thread.getUsers()) {
            if (!TextUtils.equals(user.getEntityID(), currentJid)) {
                peer = user;
            }
        }
        String jid = peer == null ? thread.getEntityID() : peer.getEntityID();
        String title = peer == null || TextUtils.isEmpty(peer.getName()) ? jid : peer.getName();
        HashMap<String, String> map = NotificationHelper.create(title, NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), text);
        map.put("notify_caller", jid);
        NotificationHelper.getInstance().send(map, silent != 0);
        return map;
    }
}
