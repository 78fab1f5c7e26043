/*
 * Call fragment embedded in BaseCallFragment's incoming-call screen; it extends VideoCallFragment2
 * but places its call only when the host answers. The host reaches it through acceptCall or,
 * before onActivityCreated, through acceptRunnable. It reports back through listener, whose owner
 * is the host: a connect or a retry marks the host accepted, and a retry or a restart runs the
 * host's startAnimation again. A failure shows a toast, logs a connect failure unless a
 * conversation was reached, and finishes the call.
 */
package app.videocall;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.analytics.EventReporter;
import app.call.CallMode;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.ui.widgets.LBEToast;

public class LiveCallFragment extends VideoCallFragment2
{
    public interface CallEventListener {
    }

    /**
     * Set by BaseCallFragment.initViews to a CallEventHandler; every use casts to that type and
     * skips when it is null.
     */
    public CallEventListener listener;

    /**
     * True until onActivityCreated has built this fragment's call. An answer given meanwhile is
     * retried every 200 ms through acceptRunnable.
     */
    public boolean preparing = true;

    public final Runnable acceptRunnable = new Runnable() {
        @Override
        public final void run() {
            if (preparing) {
                // Re-posting on the inherited handler means the loop ends only when preparing
                // clears or the handler is cleared.
                handler.postDelayed(this, 200);
            } else {
                acceptCall();
            }
        }
    };

    /**
     * The sid of this fragment's call; null before a call exists.
     */
    public final String getCallKey() {
        return call == null ? null : call.getSid();
    }

    /**
     * The user answered on the host screen: the call is placed now.
     */
    public final void acceptCall() {
        startCall();
    }

    @Override
    public final void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        preparing = false;
    }

    @Override
    public final void onCallConnected() {
        super.onCallConnected();
        // The answer went through, so removing the host screen ends no call.
        if (listener != null) {
            ((BaseCallFragment.CallEventHandler) listener).owner.accepted = true;
        }
        if (getActivity() instanceof MiLiveActivity) {
            ((MiLiveActivity) getActivity()).finishLive();
        }
    }

    @Override
    public final void finishWithReason(String reason) {
        // Only the exact reason rejected gets the connect-failure text in a long toast; every
        // other reason, null included, shows the busy text.
        if (TextUtils.equals(reason, "rejected")) {
            LBEToast.makeText(getActivity(), R.string.failed_to_connect_to_peer, Toast.LENGTH_LONG).show();
        }
        else  {
            LBEToast.makeText(MiApp.instance, R.string.user_is_busy, Toast.LENGTH_SHORT).show();
        }

        // Connect-failure analytics are skipped once the call has reached CONVERSATION. The
        // duration is in milliseconds since startTime, and a null call gives an empty phone
        // source.
        if (callStateLive.getValue() != CallMode.CONVERSATION) {
            EventReporter.logVideoChatConnectFailed(source, reason,
                    "call", getTargetJid(), this.call == null ? "" : this.call.getPhoneSource(), "", "", System.currentTimeMillis() - startTime, getActivityRoot());
            EventReporter.logVideoChatConnectResult(System.currentTimeMillis() - startTime,
                    getTargetJid(), this.call == null ? "" : this.call.getPhoneSource(), "call", "", reason, false);
        }

        finishCall(true);
    }

    @Override
    public final void retryCall() {
        // A retry counts as accepted before the answer flow reruns, so the host's onDestroy
        // reports no reject; restartCall reruns it without setting accepted.
        if (listener != null) {
            ((BaseCallFragment.CallEventHandler) listener).owner.accepted = true;
            ((BaseCallFragment.CallEventHandler) listener).owner.startAnimation();
        }
    }

    @Override
    public final void restartCall() {
        if (listener != null) {
            ((BaseCallFragment.CallEventHandler) listener).owner.startAnimation();
        }
    }

    /**
     * Fixed answers for this embedded use: no callback, not a single call, and the match source
     * story.
     */
    @Override
    public final boolean isCallbackEnabled() {
        return false;
    }

    @Override
    public final boolean isSingleCall() {
        return false;
    }

    @Override
    public final String getMatchSource() {
        return "story";
    }

    @Override
    public final void setupLayout() {
        super.setupLayout();
        binding.callWidgets.bottomActions.setVisibility(View.GONE);
        // The host screen's decline and answer stand in for the dialing hang-up.
        binding.headerBinding.callHangup.setVisibility(View.GONE);
        // The source from the arguments replaces the one the superclass set; without arguments, it
        // stays as it is.
        if (getArguments() != null) {
            source = getArguments().getString("source");
        }
    }
}
