package chat.dispatch;

import androidx.appcompat.app.z_2;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;

import app.analytics.EventReporter;
import events.EventTypeFilter;
import events.LoginEventType;
import friendaction.FriendActionHolder;
import friendaction.FriendActionTarget;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ui.FriendState;

/**
 * The friend relations of the signed-in user. Friend actions that arrive as chat messages
 * (FriendRequest, acceptFriend, rejectFriend, unFriend) are handled by the content
 * CallbackDispatcher (type 15) and handed on to the listeners here, on the main thread. The
 * friend set itself is kept in UIHelper.
 */
public final class FriendManager {
    private static FriendManager instance;

    /** Guards listeners. */
    public final Object lock = new Object();
    public final ArrayList<FriendEventListener> listeners = new ArrayList<>();
    public final FriendActionHolder actionHolder = new FriendActionHolder(new FriendCallbackAdapter(this));
    public final FriendRecommendLoader recommendLoader = new FriendRecommendLoader();

    private FriendManager() {
        com.priretec.chat.module.chat.content.user.CallbackDispatcher onMessage =
                new com.priretec.chat.module.chat.content.user.CallbackDispatcher(this, 15);
        z_2.y().source()
                .filter(new EventTypeFilter(LoginEventType.MessageAdded))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    try {
                        onMessage.accept(event);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
    }

    public static synchronized FriendManager getInstance() {
        if (instance == null) {
            instance = new FriendManager();
        }
        return instance;
    }

    public void addListener(FriendEventListener listener) {
        synchronized (lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(FriendEventListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    /** A copy, so that a listener may remove itself while it is told of an event. */
    private ArrayList<FriendEventListener> copyListeners() {
        synchronized (lock) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * The jid became a friend (the peer accepted, or the add went through): it joins the friend
     * set and the listeners are told. "event_become_friend" is logged here unless a listener,
     * such as the call screen with that peer, logs it itself.
     */
    public void addFriend(String jid, String source) {
        UIHelper.addFriend(jid);
        boolean tracked = false;
        for (FriendEventListener listener : copyListeners()) {
            listener.onFriend(jid, source);
            tracked |= listener.interceptTrack(jid);
        }
        if (!tracked) {
            EventReporter.logBecomeFriend(source, jid, "", "", "", source, "", false, false);
        }
    }

    /** The peer ended the friendship: it leaves the friend set and the listeners are told. */
    public void handleUnfriend(String jid) {
        UIHelper.removeFriend(jid);
        for (FriendEventListener listener : copyListeners()) {
            listener.onUnfriend(jid);
        }
    }

    /**
     * The relation with the jid: FRIEND from the local friend set, else from the server
     * ("friend_relative"), which also brings the local set in step. A request we sent
     * (hasFriendRequest 1, or 3 when both sides sent one) gives REQUEST_FRIEND. A failed
     * request (status other than 1) is emitted as an error.
     */
    public Observable<FriendState> observeFriendState(String jid) {
        if (UIHelper.isFriend(jid)) {
            return Observable.just(FriendState.FRIEND);
        }
        RequestParams params = RequestParams.create();
        params.put("targetJid", jid);
        return ApiProvider.friendRelativeRequest(params).map(response -> toFriendState(jid, response));
    }

    private static FriendState toFriendState(String jid, VeegoProto.FriendRelativeResponse response) {
        if (response == null || response.status != 1) {
            throw new IllegalStateException("friend_relative failed: " + (response == null ? "null" : response.status));
        }
        if (response.isFriend) {
            UIHelper.addFriend(jid);
            return FriendState.FRIEND;
        }
        UIHelper.removeFriend(jid);
        return response.hasFriendRequest == 1 || response.hasFriendRequest == 3
                ? FriendState.REQUEST_FRIEND : FriendState.NO_FRIEND;
    }

    public Observable requestRecommendList() {
        return recommendLoader.loadRecommendFriends();
    }

    /** Told of the friend events; the jid comes first, then the source of the event. */
    public interface FriendEventListener {
        void onFriend(String jid, String source);

        void onFriendRejected(String jid, String source);

        void onFriendRequest(String jid, String source);

        void onUnfriend(String jid);

        /** True when this listener logs the friend events of the jid itself. */
        boolean interceptTrack(String jid);
    }

    /** Hands the incoming friend requests to the listeners of its manager. */
    public static final class FriendCallbackAdapter implements FriendActionTarget {
        public final FriendManager outer;

        public FriendCallbackAdapter(FriendManager outer) {
            this.outer = outer;
        }

        @Override
        public void handleRequest(String jid, String source) {
            for (FriendEventListener listener : outer.copyListeners()) {
                listener.onFriendRequest(jid, source);
            }
        }
    }
}
