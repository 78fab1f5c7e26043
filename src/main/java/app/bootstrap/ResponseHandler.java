/*
 * Serves two roles chosen by constructor, and each instance works only with the method that
 * matches how it was built, since the fields are cast back to those types. Built from a WebLoader
 * and a session, it is a guarded action that stores the session's next call time as now plus a
 * delay. Built from a match-list callback, it is an Rx consumer that delivers a response captured
 * in advance and logs how long the load took.
 */
package app.bootstrap;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventReporter;
import session.ChatSession;
import sync.SyncGuard;
import ui.match.MatchRemainingFragment;

public final class ResponseHandler implements SyncGuard.GuardedAction, Consumer {
    public final Object owner;
    public final Object subject;
    /**
     * Holds the delay for the guarded action, or the start time for the consumer, depending on the
     * constructor.
     */
    public final long timestamp;

    public ResponseHandler(WebLoader timeCounterManager, ChatSession session, long delay) {
        this.owner = timeCounterManager;
        this.subject = session;
        this.timestamp = delay;
    }

    @Override
    public final Object execute() {
        WebLoader webLoader = (WebLoader) this.owner;
        ChatSession session = (ChatSession) this.subject;
        // For example, a clock reading of 1000 and a delay of 500 store 1500.
        long nextCallTime = webLoader.clock.getTime() + this.timestamp;
        webLoader.database.recordNextCallTime(nextCallTime, session);
        return null;
    }

    @Override
    public final void accept(Object t) {
        MatchRemainingFragment.AnchorListCallback callback = (MatchRemainingFragment.AnchorListCallback) this.owner;
        VCProto.MatchAnchorListResponse matchAnchorListResponse = (VCProto.MatchAnchorListResponse) this.subject;
        // The emitted Throwable is cast but never inspected; the response captured at construction
        // is posted regardless.
        Throwable th = (Throwable) t;
        MatchRemainingFragment remainingFragmentNew = callback.this$0;
        remainingFragmentNew.getClass();
        // The elapsed time is the current wall-clock time minus the start time given to the
        // constructor.
        EventReporter.logOncamCardDataResult("", true, System.currentTimeMillis() - this.timestamp);
        remainingFragmentNew.matchResult.postValue(matchAnchorListResponse);
        remainingFragmentNew.loading = false;
    }

    public ResponseHandler(MatchRemainingFragment.AnchorListCallback callback, long startTime, VCProto.MatchAnchorListResponse response) {
        this.owner = callback;
        this.timestamp = startTime;
        this.subject = response;
    }
}
