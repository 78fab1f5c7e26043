/*
 * Each kind expects specific types in first and second, and run casts them without checks, so a
 * mismatched pair throws ClassCastException. The actions are a success notification, completing a
 * future from a Callable, an activity state notice, applying an online status to a chat header,
 * removing a frame listener from a renderer, and sending a match-result event.
 */
package app.ui.callback;

import android.app.Activity;

import app.banner.ActivityStateCallback;

import call.CallBlurManager;

import com.priretec.chat.module.chat.header.MessageChatHeader;
import com.priretec.chat.module.match.fachat.MatchController;

import concurrency.BaseFuture;

import events.ConversationEvent;
import events.LoginEventType;

import future.CallbackFuture;
import future.CallbackFuture$Resolver;

import onlinestatus.OnlineStatus;

import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;


import java.util.concurrent.Callable;

// Posted task shared by several callers; kind selects the action run on first and second.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 4 pick the explicit cases; any other value falls through to the match-result
     * action.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ((TaskNotifier.Listener) first).onSuccess();
                return;
            }
            case 1: {
                Callable callable = (Callable) first;
                CallbackFuture.Completer completer = (CallbackFuture.Completer) second;
                // Any Exception from the callable goes to the completer's fail instead of escaping
                // run, so the future is settled on both paths.
                try {
                    Object obj = callable.call();
                    CallbackFuture future = ((CallbackFuture$Resolver) completer).this$0;
                    future.getClass();
                    Object localObj = obj;
                    // A null result is swapped for the NULL_VALUE sentinel because the CAS below
                    // treats null as the future still being unset.
                    if (obj == null) {
                        localObj = BaseFuture.NULL_VALUE;
                    }
                    // The value is stored only while the future is still unset; if it already
                    // holds a value, this result is dropped and complete is not run a second time.
                    if (BaseFuture.ATOMIC_HELPER.casValue(future, null, localObj)) {
                        BaseFuture.complete(future);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ((CallbackFuture$Resolver) completer).fail(e);
                    return;
                }
            }
            case 2: {
                ActivityStateCallback callback = (ActivityStateCallback) first;
                Activity activity = (Activity) second;
                callback.owner.notifyState(activity, 1);
                return;
            }
            case 3: {
                MessageChatHeader.applyOnlineStatus((MessageChatHeader) first, (OnlineStatus) second);
                return;
            }
            case 4: {
                CallBlurManager holder = (CallBlurManager) first;
                EglRenderer.FrameListener listener = (EglRenderer.FrameListener) second;
                // With no renderer attached, there is nothing to detach the listener from, so the
                // step is skipped.
                SurfaceViewRenderer remoteView = holder.renderer;
                if (remoteView != null) {
                    remoteView.removeFrameListener(listener);
                    return;
                }
                return;
            }
            default: {
                MatchController controller = (MatchController) first;
                ConversationEvent conversation = (ConversationEvent) second;
                controller.getClass();
                // A new MatchResult event is built on each run; with a conversation, its jid and
                // sessionId are copied in, and without one the event is sent with neither.
                ConversationEvent matchEvent = new ConversationEvent(LoginEventType.MatchResult);
                if (conversation != null) {
                    matchEvent.jid = conversation.jid;
                    matchEvent.sessionId = conversation.sessionId;
                }
                controller.onMatchEvent(matchEvent);
                return;
            }
        }
    }
}
