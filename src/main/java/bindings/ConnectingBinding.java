package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the calling card of a match (match_calling_page).
 */
public abstract class ConnectingBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final ImageView closeButton;
    public final TextView regionText;

    protected ConnectingBinding(Object bindingComponent, View root, ConstraintLayout cardLayout, ImageView closeButton, TextView regionText) {
        super(bindingComponent, root, 0);
        this.cardLayout = cardLayout;
        this.closeButton = closeButton;
        this.regionText = regionText;
    }
}
