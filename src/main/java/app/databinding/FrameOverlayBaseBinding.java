/*
 * Keeps the overlay view and the text shown over it as public fields. No variables are declared,
 * so subclasses only need to supply the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a text over an overlay.
 */
public abstract class FrameOverlayBaseBinding extends ViewDataBinding {
    public final View overlay;
    public final TextView textView;

    protected FrameOverlayBaseBinding(Object bindingComponent, View root, View overlay, TextView textView) {
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.textView = textView;
    }
}
