package ui.match;

import app.videocall.VideoCallFragment2;

/**
 * The call screen opened from a FaceU match: MatchFragment shows it in the live activity and
 * starts the call on it once both sides liked each other.
 */
public class GroupCallFragment extends VideoCallFragment2 {

    /**
     * Told when the call screen goes away.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public OnDismissListener onMiCallCallbackListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        OnDismissListener listener = onMiCallCallbackListener;
        if (listener != null) {
            onMiCallCallbackListener = null;
            listener.onDismiss();
        }
    }
}
