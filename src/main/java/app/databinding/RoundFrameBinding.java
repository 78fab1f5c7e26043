/*
 * Declares the view fields of a layout with a ConstraintLayout root, an image view, a rounded
 * frame, and the loading and guide views described below. A subclass maps the views and passes
 * them to the constructor, which stores each one in a final field; the class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.CountDownLineView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.RoundFrameLayout;

public abstract class RoundFrameBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundFrameLayout frameView;
    /**
     * Loading layout of the FaceU page: the guide's button, the intro animation that ends the
     * loading, its lottie, and the guide and loading states.
     */
    @NonNull
    public final View actionButton;
    @NonNull
    public final CountDownLineView introAnimView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final View guideView;
    @NonNull
    public final View loadingView;
    public RoundFrameBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ImageView imageView
        , RoundFrameLayout frameView
        , View actionButton
        , CountDownLineView introAnimView
        , LottieAnimationView lottieView
        , View guideView
        , View loadingView
        ) {
        // The 0 tells the base binding there are no observed local fields, so no change listeners
        // are kept.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.frameView = frameView;
        this.actionButton = actionButton;
        this.introAnimView = introAnimView;
        this.lottieView = lottieView;
        this.guideView = guideView;
        this.loadingView = loadingView;
    }
}
