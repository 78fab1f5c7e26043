package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the female match filter (match_select_female_layout).
 */
public abstract class StatusTextBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView statusText;
    protected int status;

    public abstract void setStatus(int status);

    protected StatusTextBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleText, ImageView iconImage, TextView subtitleText, TextView statusText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
