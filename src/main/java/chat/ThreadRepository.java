/*
 * Builds the conversation list by loading every thread from the DAO and keeping those that include
 * jid and at least one other user; the first other user is the peer. Each item carries the thread,
 * its last message and an unread count, and the list is sorted by the date of the last message.
 */
package chat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import conversation.ActionItem;
import io.reactivex.Single;

/**
 * The conversations of the signed-in user, read from the chat database: one ActionItem per 1:1
 * thread, the one with the newest message first.
 */
public final class ThreadRepository {

    private ThreadRepository() {
    }

    /** The user's conversations; the database is read when subscribed. */
    public static Single<List<ActionItem>> loadThreads(String jid) {
        // fromCallable defers the database read until subscription, and any exception it throws
        // reaches the subscriber as an error.
        return Single.fromCallable(() -> conversationsOf(jid));
    }

    public static List<ActionItem> conversationsOf(String jid) {
        ArrayList<ActionItem> conversations = new ArrayList<>();
        for (Thread thread : DaoCore.daoSession.getThreadDao().loadAll()) {
            User peer = null;
            boolean member = false;
            for (User user : thread.getUsers()) {
                if (TextUtils.equals(user.getEntityID(), jid)) {
                    member = true;
                } else if (peer == null) {
                    peer = user;
                }
            }
            if (!member || peer == null) {
                continue;
            }
            ActionItem item = new ActionItem();
            item.jid = thread.getEntityID();
            item.user = peer;
            item.thread = thread;
            List<Message> messages = thread.getMessages();
            // The last entry of getMessages is taken as the latest message.
            item.lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            for (Message message : messages) {
                User sender = message.getSender();
                // Messages sent by jid and messages marked read are not counted. A null sender or
                // a null read flag counts as unread.
                boolean own = sender != null && TextUtils.equals(sender.getEntityID(), jid);
                if (!own && !Boolean.TRUE.equals(message.getIsRead())) {
                    item.count++;
                }
            }
            conversations.add(item);
        }
        Collections.sort(conversations, (a, b) -> Long.compare(dateOf(b), dateOf(a)));
        return conversations;
    }

    private static long dateOf(ActionItem item) {
        Long date = item.lastMessage == null ? null : item.lastMessage.getDate();
        // Threads with no message or no date get 0, so they sort after threads with later dates.
        return date == null ? 0L : date;
    }
}
