/*
 * Runs when a gift animation panel is dismissed: it advances the fragment's gift queue and fades
 * the message list back in only when no further gift starts.
 */
package app.videocall;

import animation.DismissCallback;

import com.priretec.chat.utility.AnimationColors;

public final class PanelDismissListener implements DismissCallback {
    public final PanelAnimationListener listener;

    public PanelDismissListener(PanelAnimationListener listener) {

        this.listener = listener;
    }

    @Override
    public final void onPanelDismissed() {

        PanelAnimationListener listener = this.listener;

        if (!VideoCallFragment3.advanceQueue(listener.listener_fragment)) {

            AnimationColors.fadeVisibility(listener.listener_fragment.binding.callWidgets.messageList, true);

        }
    }
}
