/*
 * Delivers the outcome of an image request to the view behind the listener. The request, any
 * exception, the success flag and the bitmap are bundled into a BridgeFactory, which is passed to
 * that view's processResponse.
 */
package app.ui.callback;

import android.graphics.Bitmap;

import com.facebook.login.widget.ProfilePictureView$b;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessResponseRunnable implements Runnable {
    public final Exception exception;
    public final Bitmap bitmap;
    public final ShowCallback request;
    public final ShowCallback.Listener callback;
    public final boolean success;

    public ProcessResponseRunnable(ShowCallback request, Exception exception, boolean success, Bitmap bitmap, ShowCallback.Listener callback) {
        this.request = request;
        this.exception = exception;
        this.success = success;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ShowCallback showCallback = this.request;
        Intrinsics.checkNotNullParameter(showCallback, "$request");
        // callback must be a ProfilePictureView$b, or the cast in the next statement throws
        // ClassCastException.
        BridgeFactory factory = new BridgeFactory(showCallback, exception, success, bitmap);
        ((ProfilePictureView$b) this.callback).this$0.processResponse(factory);
    }
}
