/*
 * Runnable that, while the VideoCallFragment's activity is valid, passes four footer widgets and a
 * CallEndCallback to CallStats.hideWidgets. When hideWidgets returns false, it finishes the
 * fragment itself.
 */
package app.videocall;

import app.call.CallStats;
import app.databinding.CallWidgetsBinding;
import com.priretec.chat.module.live.view.AbsWidgetView;
import com.priretec.chat.utility.UIHelper;

public final class UnlockEmojiCheck implements Runnable {

    private final VideoCallFragment fragment;

    private final String emojiKey;

    public UnlockEmojiCheck(final VideoCallFragment fragment) {
        this.fragment = fragment;
        this.emojiKey = "unlock_emoji";
    }

    @Override
    public final void run() {
        final VideoCallFragment fragment = this.fragment;
        // Returns early once the activity is gone, so the binding is not touched after the screen
        // closes.
        if (!UIHelper.isValidActivity(fragment.getActivity())) {
            return;
        }
        final String emojiKey = this.emojiKey;
        final CallEndCallback callback = new CallEndCallback(fragment, emojiKey);
        CallWidgetsBinding footerView = fragment.binding.callWidgets;
        // The widgets are passed in this fixed order: emoji, gift, hint and coin.
        final AbsWidgetView[] views = {
            footerView.emojiButton,
            footerView.giftButton,
            footerView.hintView,
            footerView.coinWidget
        };
        if (!CallStats.hideWidgets(true, callback, views)) {
            fragment.finishWithSource();
        }
    }
}
