/*
 * Animator listener that forwards the end of an animation to a ResultCallback, passing null as the
 * result; with a null callback the end does nothing.
 */
package app.videocall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.priretec.chat.utility.ResultCallback;

public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final ResultCallback callback;

    public CallbackAnimatorListener(ResultCallback callbackWrapper) {
        this.callback = callbackWrapper;
    }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (callback != null) {
                callback.onResult(null);
            }
        }

}
