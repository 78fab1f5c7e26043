package app.videocall;

import com.priretec.chat.utility.ResultCallback;

/**
 * Runs once the shown tip has slid out: puts the new text in and slides the tip back in.
 */
public final class ShowTipCallback implements ResultCallback<Void> {
    public final VideoCallFragment3 fragment;
    public final String text;

    public ShowTipCallback(VideoCallFragment3 fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onResult(Void result) {
        if (fragment.binding == null) {
            return;
        }
        androidx.appcompat.app.z_2.W(fragment.binding.callWidgets.tipText, text);
        fragment.animateSlide(null, false);
    }
}
