/*
 * Gives the connecting screen typed access to the caller card, the answer and reject controls, the
 * progress animation and the status texts. It also declares a profile variable that subclasses
 * store and bind. Screen code reads the public view fields directly. setProfile is the only way
 * this base offers to change the bound profile, which is kept in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.model.UserProfile;

/**
 * Views of fragment_connecting: the caller card, the incoming answer and reject buttons and the connecting progress.
 */
public abstract class FragmentConnectingBinding extends ViewDataBinding {
    public final TextView ageView;
    public final LottieAnimationView answerView;
    /** The dialing screen's hang-up; VideoCallFragment2.onClick cancels the call on it. */
    public final View callHangup;
    public final ImageView coverView;
    public final TextView hintView;
    public final LinearLayout incomingPanel;
    public final TextView nameView;
    public final LottieAnimationView progressView;
    public final ImageView rejectView;
    public final View revealView;
    public final TextView statusText;
    protected UserProfile profile;

    public abstract void setProfile(UserProfile profile);

    /**
     * The argument order differs from the field order, with callHangup last, so a subclass must
     * pass the views in exactly this order. Several arguments are TextViews, so a swapped pair
     * would still compile and bind the wrong view.
     */
    protected FragmentConnectingBinding(Object bindingComponent, View root, TextView ageView, LottieAnimationView answerView, ImageView coverView, TextView hintView, LinearLayout incomingPanel, TextView nameView, LottieAnimationView progressView, ImageView rejectView, View revealView, TextView statusText, View callHangup) {
        super(bindingComponent, root, 0);
        this.ageView = ageView;
        this.answerView = answerView;
        this.coverView = coverView;
        this.hintView = hintView;
        this.incomingPanel = incomingPanel;
        this.nameView = nameView;
        this.progressView = progressView;
        this.rejectView = rejectView;
        this.revealView = revealView;
        this.statusText = statusText;
        this.callHangup = callHangup;
    }
}
