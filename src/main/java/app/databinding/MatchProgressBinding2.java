/*
 * Abstract binding base that keeps twelve views of a profile-style card as final fields, among
 * them a MatchProgress widget and a RoundedImageView avatar. The constructor passes the binding
 * component and root view to ViewDataBinding with zero observed local fields, then assigns each
 * view to its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.MatchProgress;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MatchProgressBinding2 extends ViewDataBinding {
    public final TextView ageText;
    public final ImageView badge;
    public final ConstraintLayout root;
    public final RoundedImageView avatar;
    public final LinearLayout infoLayout;
    public final TextView bioText;
    public final TextView nameText;
    public final MatchProgress progress;
    public final TextView distanceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView tagText;

    /**
     * Subclasses must pass the views in this parameter order, progress first and badge last. Seven
     * of the parameters are TextViews, so swapping two of them still compiles and binds the wrong
     * view.
     */
    public MatchProgressBinding2(Object bindingComponent, View view, MatchProgress progress, TextView nameText, LinearLayout infoLayout, TextView ageText, ConstraintLayout root, TextView distanceText, TextView bioText, TextView tagText, TextView statusText, RoundedImageView avatar, TextView subtitleText, ImageView badge) {
        super(bindingComponent, view, 0);
        this.progress = progress;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.ageText = ageText;
        this.root = root;
        this.distanceText = distanceText;
        this.bioText = bioText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.avatar = avatar;
        this.subtitleText = subtitleText;
        this.badge = badge;
    }
}
