package chatfooter;

import android.view.View;

/** A chat input footer: it reports its voice icon to one listener and hands its touches on. */
public interface FooterController {
    void attach(FooterListener listener);

    void detach(FooterListener listener);

    /** Touches on the voice icon go on to the given view. */
    void setTouchDispatcher(View view);
}
