package app.chat.core.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the match page's home panel: the gender filter, the match button and its animation.
 */
public abstract class MatchHomeBinding extends ViewDataBinding {
    public final View filterButton;
    public final View matchButton;
    public final LottieAnimationView matchAnimation;

    public MatchHomeBinding(Object _bindingComponent, View _root, View filterButton, View matchButton, LottieAnimationView matchAnimation) {
        super(_bindingComponent, _root, 0);
        this.filterButton = filterButton;
        this.matchButton = matchButton;
        this.matchAnimation = matchAnimation;
    }
}
