/*
 * Abstract base that only holds three views, passed in by a concrete binding after it has mapped
 * them; it passes zero observable fields to super and leaves every ViewDataBinding callback to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of a payment app option (upi_item_select_layout): logo and app name.
 */
public abstract class AvatarCardBaseBinding extends ViewDataBinding {
    public final RoundedImageView ivIcon;
    public final TextView tvName;
    public final ConstraintLayout rootLayout;

    protected AvatarCardBaseBinding(Object bindingComponent, View root, RoundedImageView ivIcon, TextView tvName, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.rootLayout = rootLayout;
    }
}
