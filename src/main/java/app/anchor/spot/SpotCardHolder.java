package app.anchor.spot;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.AnimationColors;

import app.databinding2.SpotAnchorInfoBinding;
import session.UserSession;

/**
 * One anchor card of the spot page: its views, the anchor it shows and the animators that move
 * it in and out. The page gives the enter and exit listeners to the first card of a layout only,
 * so they run once per change.
 */
public class SpotCardHolder {
    private static final long DURATION = 350;
    /** How far a card slides, in pixels, while it fades in or out. */
    private static final float OFFSET = 60f;

    public final SpotAnchorInfoBinding binding;
    public final View card;
    public VCProto.AnchorInfo anchorInfo;
    /** Fade and slide in; the first carries the enter listener. */
    public final ObjectAnimator[] showAnimators;
    /** Fade and slide out; the first carries the exit listener. */
    public final ObjectAnimator[] hideAnimators;

    public SpotCardHolder(SpotAnchorInfoBinding binding, View card) {
        this(binding, card, null, null);
    }

    public SpotCardHolder(SpotAnchorInfoBinding binding, View card, Animator.AnimatorListener enterListener,
            Animator.AnimatorListener exitListener) {
        this.binding = binding;
        this.card = card;
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        showAnimators = new ObjectAnimator[]{
                AnimationColors.fadeAnimator(card, DURATION, interpolator, enterListener, 0f, 1f),
                AnimationColors.translationAnimator(card, DURATION, interpolator, null, OFFSET, 0f)};
        hideAnimators = new ObjectAnimator[]{
                AnimationColors.fadeAnimator(card, DURATION, interpolator, exitListener, 1f, 0f),
                AnimationColors.translationAnimator(card, DURATION, interpolator, null, 0f, -OFFSET)};
    }

    /** Shows the free-call mark on the live button while the user has a free call. */
    public void refresh() {
        boolean free = UserSession.getInstance().isFreeCallAvailable() && !UserSession.isAnchor();
        binding.callText.setVisibility(free ? View.VISIBLE : View.GONE);
    }
}
