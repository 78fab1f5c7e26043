/*
 * Single shared holder of chat state. It builds helper objects lazily, keeps the current and
 * active conversations, and tells whether a thread id, thread or message belongs to the active
 * one. Row click filters and avatar helpers reach it through getInstance, and mapMessage turns a
 * stored message into a prepared list row.
 */
package chat.manager;

import android.text.TextUtils;

import conversation.ActionItem;
import event.CallEvent;
import audio.AmplitudeHolder;
import audio.VoicePlayer;
import media.download.MediaDownloader;

public final class ChatManager {

    public MessageStore messageStore;
    public AmplitudeHolder threadStore;
    public Notifier notifier;
    public SessionHelper sessionHelper;
    public VoicePlayer chatHelper;
    public MediaDownloader conversationManager;

    /**
     * currentThread feeds the avatar and profile helpers of message rows; activeThread drives
     * every thread check below.
     */
    public ActionItem currentThread;
    public ActionItem activeThread;

    public boolean enabled = true;

    public static ChatManager instance;

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                // Double Checked Locking
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each getter builds its helper on the first call and returns the same one after that. Go by
     * the return type, since the getter and field names differ: this getter fills
     * conversationManager with a MediaDownloader.
     */
    public MediaDownloader getChatHelper() {
        if (conversationManager == null) {
            conversationManager = new MediaDownloader();
        }
        return conversationManager;
    }

    public SessionHelper getConversationManager() {
        if (sessionHelper == null) {
            sessionHelper = new SessionHelper();
        }
        return sessionHelper;
    }

    public Notifier getNotifier() {
        if (notifier == null) {
            notifier = new Notifier();
        }
        return notifier;
    }

    public VoicePlayer getMessageStore() {
        if (chatHelper == null) {
            chatHelper = new VoicePlayer();
        }
        return chatHelper;
    }

    public AmplitudeHolder getThreadStore() {
        if (threadStore == null) {
            threadStore = new AmplitudeHolder();
        }
        return threadStore;
    }

    /**
     * A thread id is invalid while it is empty or names another thread than the open one; taps on
     * such a thread's rows are dropped.
     */
    public static boolean isInvalidThread(String threadId) {
        if (TextUtils.isEmpty(threadId)) {
            return true;
        }
        // With no active thread, or an active one whose Thread is null, every non-empty id counts
        // as valid. Otherwise, with "t1" active, the id "t2" returns true.
        ActionItem active = getInstance().activeThread;
        return active != null && active.getThread() != null
                && !TextUtils.equals(threadId, active.getThread().getEntityID());
    }

    public synchronized boolean isCurrentThread(co.chatsdk.core.dao.Thread thread) {
        if (thread == null) {
            return false;
        }
        if (activeThread == null) {
            return false;
        }
        if (activeThread.getThread() == null) {
            return false;
        }
        // TextUtils.equals treats two null entity ids as the same thread.
        return TextUtils.equals(thread.getEntityID(), activeThread.getThread().getEntityID());
    }

    public synchronized boolean isMessageInCurrentThread(CallEvent item) {
        // A null item, or an item without a stored message, counts as outside the active thread.
        if (item == null || item.getMessage() == null) {
            return false;
        }
        return isCurrentThread(item.getMessage().getThread());
    }

    /** The row the chat list shows for the message, ready to show; null for a type it does not show. */
    public static CallEvent mapMessage(co.chatsdk.core.dao.Message message) {
        CallEvent row = convert.MessageConverter.fromEntity(message);
        if (row != null) {
            // prepare runs only on a converted row, so a type the list does not show comes back as
            // null.
            row.prepare();
        }
        return row;
    }
}
