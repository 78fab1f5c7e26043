// Stands in for the match/IQ handler of the app's chat SDK fork (not served): written from the app's
// calls. The match service runs in process: a request waits in the pool until another signed-in
// user of this process asks too; then both get a MatchResult event on their bus. Anchor videos,
// their purchase and reports are kept here as the service's own state; coins are the backend's.
package api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;
import co.chatsdk.core.types.AnchorVideoInfo;
import co.chatsdk.xmpp.XMPPManager;
import events.ConversationEvent;
import events.LoginEventType;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import matchmodel.MatchResponse;

public class MatchApi {
    private static final MatchApi instance = new MatchApi();

    /** Waiting requests: jid to its filter, in arrival order. */
    private final Map<String, String> pool = new LinkedHashMap<>();
    private final Map<String, List<AnchorVideoInfo>> videos = new ConcurrentHashMap<>();
    /** Bought private videos: "buyer anchor videoId". */
    private final Set<String> purchased = ConcurrentHashMap.newKeySet();
    /** Reported jids: their clients are asked to send report monitoring. */
    private final Set<String> reported = ConcurrentHashMap.newKeySet();

    public static MatchApi shared() {
        return instance;
    }

    private static String me() {
        return XMPPManager.shared().core.getCurrentUserEntityID();
    }

    /** Asks for a match for the signed-in user; answers at once when a partner waits. */
    public Observable<MatchResponse> matchUsers(String language, String filter, String token, List<String> excluded,
                                                int minAge, int maxAge, int distance, int balance, boolean vip,
                                                int version, int sdkSource, String packageName, int paid,
                                                String adNetwork, String sessionId) {
        return matchUsersOf(null, filter, excluded, sessionId);
    }

    /** Asks for a match for a user from their own device (null: the signed-in user of this one). */
    public Observable<MatchResponse> matchUsersOf(String user, String filter, List<String> excluded, String sessionId) {
        return Observable.create(emitter -> {
            XMPPManager requester = user == null ? XMPPManager.shared() : XMPPManager.managerOf(user);
            String me = user == null ? me() : user;
            if (me == null) {
                emitter.onError(new IllegalStateException("not signed in"));
                return;
            }
            String partner = null;
            synchronized (pool) {
                for (String jid : pool.keySet()) {
                    XMPPManager other = XMPPManager.managerOf(jid);
                    if (!jid.equals(me) && other != null && (excluded == null || !excluded.contains(jid))
                            && !requester.blocking.isBlocked(jid) && !other.blocking.isBlocked(me)) {
                        partner = jid;
                        break;
                    }
                }
                if (partner == null) {
                    pool.put(me, filter == null ? "" : filter);
                } else {
                    pool.remove(partner);
                }
            }
            if (partner != null) {
                String matchId = UUID.randomUUID().toString();
                // the user whose request completes the pair places the call; the waiting one gets it
                String caller = me;
                MatchResponse mine = matched(me, partner, caller, matchId, sessionId);
                deliver(XMPPManager.managerOf(partner), matched(partner, me, caller, matchId, sessionId), me);
                deliver(requester, mine, partner);
                emitter.onNext(mine);
            }
            emitter.onComplete();
        });
    }

    private static MatchResponse matched(String self, String target, String caller, String matchId, String sessionId) {
        MatchResponse response = new MatchResponse();
        response.resultType = MatchResponse.MatchResultType.success;
        response.rtcType = MatchResponse.RtcType.normal;
        response.matchId = matchId;
        response.sessionId = sessionId;
        response.targetJid = target;
        response.callerJid = caller;
        response.callerFullJid = caller + "/" + XMPPManager.domain;
        response.calleeFullJid = (caller.equals(self) ? target : self) + "/" + XMPPManager.domain;
        return response;
    }

    private static void deliver(XMPPManager manager, MatchResponse response, String target) {
        if (manager == null) {
            return;
        }
        ConversationEvent event = new ConversationEvent(LoginEventType.MatchResult);
        event.payload = response;
        event.jid = target;
        event.sessionId = response.sessionId;
        event.user = manager.core.loadUserFromJid(target);
        manager.events.source().onNext(event);
    }

    /** Leaves the pool. */
    public Completable matchCancel(String reason) {
        return Completable.fromAction(() -> {
            synchronized (pool) {
                pool.remove(me());
            }
        });
    }

    /** Sets an anchor's videos, as the service keeps them. */
    public void putAnchorVideos(String jid, List<AnchorVideoInfo> list) {
        videos.put(jid, new ArrayList<>(list));
    }

    /** The anchor's videos; a paid private one comes without its url. */
    public Observable<List<AnchorVideoInfo>> getAnchorVideo(String jid) {
        return Observable.fromCallable(() -> {
            List<AnchorVideoInfo> list = new ArrayList<>();
            List<AnchorVideoInfo> stored = videos.get(jid);
            if (stored != null) {
                for (AnchorVideoInfo video : stored) {
                    AnchorVideoInfo copy = new AnchorVideoInfo();
                    copy.coverUrl = video.coverUrl;
                    copy.videoId = video.videoId;
                    copy.price = video.price;
                    copy.isPublic = video.isPublic;
                    copy.videoUrl = open(jid, video) ? video.videoUrl : "";
                    list.add(copy);
                }
            }
            return list;
        });
    }

    private boolean open(String jid, AnchorVideoInfo video) {
        return video.isPublic || video.price <= 0 || purchased.contains(me() + " " + jid + " " + video.videoId);
    }

    /**
     * Unlocks an anchor's video and answers its url. A paid private video is bought with the
     * signed-in user's coins, which the backend (stubs/backend) keeps: the anchor gets its price,
     * and the user keeps it open; too few coins refuse it.
     */
    public Observable<String> purchaseVideo(String jid, String videoId) {
        return Observable.fromCallable(() -> {
            List<AnchorVideoInfo> stored = videos.get(jid);
            if (stored != null) {
                for (AnchorVideoInfo video : stored) {
                    if (TextUtils.equals(video.videoId, videoId)) {
                        if (!open(jid, video)) {
                            if (BackendServer.get() == null || !BackendServer.get().pay(me(), jid, video.price)) {
                                throw new IllegalStateException("payment required");
                            }
                            purchased.add(me() + " " + jid + " " + video.videoId);
                        }
                        return video.videoUrl;
                    }
                }
            }
            throw new IllegalArgumentException("no such video");
        });
    }

    /** Records that the signed-in user reported jid (reason index, text, optional screenshot). */
    public Completable reportYou(String jid, int reasonIndex, String content, String imageBase64) {
        return Completable.fromAction(() -> {
            if (me() == null) {
                throw new IllegalStateException("not signed in");
            }
            reported.add(jid);
        });
    }

    /** Whether the service asks the signed-in user's client for report monitoring (it was reported). */
    public Single<Boolean> getQueryReportMonitorIQ() {
        return Single.fromCallable(() -> reported.contains(me()));
    }
}
