/*
 * Result callback that, while the fragment's activity passes UIHelper.isValidActivity, hands
 * tipText and the stored source string to z_2.W and then calls animateSlide with next and false;
 * the constructor always leaves next null.
 */
package app.videocall;

import com.priretec.chat.utility.ResultCallback;
import com.priretec.chat.utility.UIHelper;

public final class CallTextCallback implements ResultCallback {
    public final VideoCallFragment3 fragment;
    public final String source;
    public final ResultCallback next;

    public CallTextCallback(VideoCallFragment3 videoCallFragment, String str) {
        fragment = videoCallFragment;
        source = str;
        next = null;
    }

    @Override
    public void onResult(Object aVoid) {
        if (UIHelper.isValidActivity(fragment.getActivity())) {
            androidx.appcompat.app.z_2.W(fragment.binding.callWidgets.tipText, source);
            fragment.animateSlide(next, false);
        }
    }
}
