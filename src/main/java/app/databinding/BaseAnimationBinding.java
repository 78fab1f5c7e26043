/*
 * Abstract holder for five views: the animation view with its container and the two text views
 * with theirs. Each is assigned once in the constructor from views a subclass has already mapped,
 * and the 0 passed to super means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.AppearLottieAnimationView;

/**
 * Views of the first match page (match_page_initial).
 */
public abstract class BaseAnimationBinding extends ViewDataBinding {
    public final FrameLayout animationContainer;
    public final AppearLottieAnimationView lottieView;
    public final LinearLayout textContainer;
    public final TextView subtitleText;
    public final TextView label;

    protected BaseAnimationBinding(Object bindingComponent, View root, FrameLayout animationContainer, AppearLottieAnimationView lottieView, LinearLayout textContainer, TextView subtitleText, TextView label) {
        super(bindingComponent, root, 0);
        this.animationContainer = animationContainer;
        this.lottieView = lottieView;
        this.textContainer = textContainer;
        this.subtitleText = subtitleText;
        this.label = label;
    }
}
