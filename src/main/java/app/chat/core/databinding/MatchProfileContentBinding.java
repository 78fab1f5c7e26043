/*
 * Holds the six views of the matched-profile layout as final fields for the match card. The
 * constructor only stores them, and it passes 0 observable fields to the superclass because the
 * layout binds no variables. MatchProfileContentBindingImpl finds these views by id and passes its
 * root in as contentLayout.
 */
package app.chat.core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.MatchProgress;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of the matched profile on the match card: avatar, name, region, connect progress and cancel.
 */
public abstract class MatchProfileContentBinding extends ViewDataBinding {
    public final View contentLayout;
    public final RoundedImageView avatarView;
    public final TextView nameText;
    public final TextView regionText;
    public final MatchProgress progressView;
    public final View cancelButton;

    public MatchProfileContentBinding(Object _bindingComponent, View _root, View contentLayout, RoundedImageView avatarView, TextView nameText, TextView regionText, MatchProgress progressView, View cancelButton) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.regionText = regionText;
        this.progressView = progressView;
        this.cancelButton = cancelButton;
    }
}
