/*
 * Holds the icon, description and tip views of the video friend layout as public fields set in the
 * constructor. No variables are declared, so code holding the binding sets the texts and icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the video friend view (view_video_friend): icon, description and tip.
 */
public abstract class InfoBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView descText;
    public final TextView tipText;

    protected InfoBaseBinding(Object bindingComponent, View root, ImageView iconView, TextView descText, TextView tipText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.descText = descText;
        this.tipText = tipText;
    }
}
