package app.chat.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the match page's card: the frame the radar or the matched profile is inflated into.
 */
public abstract class MatchCardBinding extends ViewDataBinding {
    public final FrameLayout cardContainer;

    public MatchCardBinding(Object _bindingComponent, View _root, FrameLayout cardContainer) {
        super(_bindingComponent, _root, 0);
        this.cardContainer = cardContainer;
    }
}
