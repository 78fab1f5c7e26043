/*
 * Handles the result of a gift send. When an animation is ready it fades the message list out and
 * the gift container in, starts the animation and hands its dismissal to PanelDismissListener. On
 * cancel it moves the fragment's gift queue on instead, and the list fades back only if no next
 * gift starts.
 */
package app.videocall;

import animation.GiftAnimation;
import callbacks.AnimationResultCallback;

import com.priretec.chat.utility.AnimationColors;

// Swaps the message list for the gift animation while it plays, then restores it.
public final class PanelAnimationListener implements AnimationResultCallback {
    public final VideoCallFragment3 listener_fragment;

    public PanelAnimationListener(VideoCallFragment3 listener_fragment) {
        this.listener_fragment = listener_fragment;
    }

    @Override
    public final void onResult(GiftAnimation animation) {

        VideoCallFragment3 listenerFragment = listener_fragment;

        AnimationColors.fadeVisibility(listenerFragment.binding.callWidgets.messageList, false);

        AnimationColors.fadeVisibility(listenerFragment.binding.giftAnimContainer, true);

        animation.setDismissCallback(new PanelDismissListener(this));

        animation.start();

    }

    @Override
    public final void onCancel() {

        VideoCallFragment3 listenerFragment = listener_fragment;

        // A cancel also pops the queue head, so a cancelled gift does not hold back the gifts
        // queued after it.
        if (!VideoCallFragment3.advanceQueue(listenerFragment)) {

            AnimationColors.fadeVisibility(listenerFragment.binding.callWidgets.messageList, true);

        }
    }
}
