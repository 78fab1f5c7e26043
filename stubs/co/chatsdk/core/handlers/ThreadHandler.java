// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// Threads and messages of the signed-in user: stores them in the local store (DaoCore), tells the
// event bus and hands each sent message to the chat connection (XMPPManager.send).
package co.chatsdk.core.handlers;

import android.text.TextUtils;

import java.util.List;
import java.util.UUID;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.XMPPManager;
import events.ConversationEvent;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class ThreadHandler {
    /** Message types of this store. */
    public static final int TEXT = 0;
    public static final int IMAGE = 2;
    public static final int RECORD = 3;
    public static final int VIDEO = 4;
    public static final int STICKER = 6;
    public static final int GIFT = 7;
    /** A peer's ask for a gift ("gift-id" names it); the app answers it with that gift once. */
    public static final int DEMAND_GIFT = 8;
    /** Message status: being sent, sent, failed. */
    public static final int SENDING = 1;
    public static final int SENT = 2;
    public static final int FAILED = 3;

    private final XMPPManager manager;

    public ThreadHandler(XMPPManager manager) {
        this.manager = manager;
    }

    /** The 1:1 thread with the first of the users (its jid is the thread's id), created when missing. */
    public Single<Thread> createThread(String name, List<User> users) {
        return Single.fromCallable(() -> threadWith(users.get(0)));
    }

    public Thread threadWith(User peer) {
        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, peer.getEntityID());
        if (thread == null) {
            thread = new Thread();
            thread.setEntityID(peer.getEntityID());
            thread.setType(0);
            thread.setCreationDate(System.currentTimeMillis());
            thread.setCreatorEntityID(manager.core.getCurrentUserEntityID());
            DaoCore.createEntity(thread);
            thread.addUser(peer);
            User me = manager.core.currentUserModel();
            if (me != null) {
                thread.addUser(me);
            }
        }
        return thread;
    }

    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> {
            DaoCore.deleteThreads(new Thread[]{thread});
            manager.events.source().onNext(ConversationEvent.threadUpdated(thread));
        });
    }

    /** Deletes a message, by its id, from the thread with the jid. */
    public Completable deleteMessage(String threadEntityID, String messageEntityID) {
        return Completable.fromAction(() -> {
            Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, threadEntityID);
            Message message = find(thread, messageEntityID);
            if (message != null) {
                DaoCore.daoSession.delete(message);
                manager.events.source().onNext(ConversationEvent.threadUpdated(thread));
            }
        });
    }

    public Observable<Message> sendMessageWithText(String text, Thread thread, String resendEntityID, int categoryID, Object rights) {
        return send(thread, resendEntityID, TEXT, categoryID, message -> {
            message.setTextString(text);
            message.setValueForKey(rights == null ? null : rights.toString(), "rights");
        });
    }

    public Observable<Message> sendMessageWithImage(String imageUrl, String thumbnailUrl, Thread thread, String localPath,
                                                    boolean locked, int price, String resendEntityID) {
        return send(thread, resendEntityID, IMAGE, 0, message -> {
            message.setValueForKey(imageUrl, "image-url");
            message.setValueForKey(thumbnailUrl, "thumbnail-url");
            message.setValueForKey(localPath, "local-path");
            message.setValueForKey(locked, "locked");
            message.setValueForKey(price, "price");
        });
    }

    public Observable<Message> sendMessageWithVideo(String videoUrl, String coverUrl, Thread thread, String localPath,
                                                    boolean locked, int price, String resendEntityID) {
        return send(thread, resendEntityID, VIDEO, 0, message -> {
            message.setValueForKey(videoUrl, "video-url");
            message.setValueForKey(coverUrl, "cover-url");
            message.setValueForKey(localPath, "local-path");
            message.setValueForKey(locked, "locked");
            message.setValueForKey(price, "price");
        });
    }

    public Observable<Message> sendMessageWithRecord(String audioUrl, long duration, Thread thread, String localPath,
                                                     String resendEntityID) {
        return send(thread, resendEntityID, RECORD, 0, message -> {
            message.setValueForKey(audioUrl, "audio-url");
            message.setValueForKey(duration, "audio-length");
            message.setValueForKey(localPath, "local-path");
        });
    }

    public Observable<Message> sendMessageWithSticker(String thumbUrl, String stickerId, String stickerName, Thread thread,
                                                      String resendEntityID, int categoryID) {
        return send(thread, resendEntityID, STICKER, categoryID, message -> {
            message.setValueForKey(thumbUrl, "sticker-thumb");
            message.setValueForKey(stickerId, "sticker-id");
            message.setValueForKey(stickerName, "sticker-name");
        });
    }

    public Observable<Message> sendMessageWithGift(String title, String content, boolean vipOnly, String giftId, int price,
                                                   Thread thread, String resendEntityID, String language, String translation,
                                                   int categoryID) {
        return send(thread, resendEntityID, GIFT, categoryID, message -> {
            message.setValueForKey(title, "gift-title");
            message.setValueForKey(content, "gift-content");
            message.setValueForKey(vipOnly, "vip-only");
            message.setValueForKey(giftId, "gift-id");
            message.setValueForKey(price, "price");
            message.setValueForKey(language, "language");
            message.setValueForKey(translation, "translation");
        });
    }

    /** The message of the thread with the id, or null. */
    private static Message find(Thread thread, String messageEntityID) {
        if (thread == null || messageEntityID == null) {
            return null;
        }
        for (Message message : thread.getMessages()) {
            if (TextUtils.equals(message.getEntityID(), messageEntityID)) {
                return message;
            }
        }
        return null;
    }

    private interface Filler {
        void fill(Message message);
    }

    /**
     * Stores the message (a new one, or the failed one with resendEntityID sent again), tells the
     * bus, and hands it to the connection; emits it once sent and fails when it can't be.
     */
    private Observable<Message> send(Thread thread, String resendEntityID, int type, int categoryID, Filler filler) {
        return Observable.fromCallable(() -> {
            Message message = find(thread, resendEntityID);
            boolean added = message == null;
            if (added) {
                message = new Message();
                message.setEntityID(UUID.randomUUID().toString());
                message.setType(type);
                message.setCategoryID(categoryID);
                message.setIsRead(true);
                message.setSender(manager.core.currentUserModel());
                filler.fill(message);
                thread.addMessage(message);
            }
            message.setStatus(SENDING);
            message.setDate(System.currentTimeMillis());
            if (message.getId() == null) {
                DaoCore.createEntity(message);
            } else {
                DaoCore.updateEntity(message);
            }
            if (added) {
                manager.events.source().onNext(ConversationEvent.messageAdded(thread, message));
            }
            boolean sent = manager.send(thread.getEntityID(), message);
            message.setStatus(sent ? SENT : FAILED);
            message.setDelivered(sent ? 1 : 0);
            DaoCore.updateEntity(message);
            manager.events.source().onNext(ConversationEvent.threadUpdated(thread));
            if (!sent) {
                throw new IllegalStateException("not connected");
            }
            return message;
        });
    }
}
