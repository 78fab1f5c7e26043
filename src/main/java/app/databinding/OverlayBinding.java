/*
 * Abstract holder for a FrameLayout container and an overlay view, both fixed at construction,
 * with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View overlay;

    public OverlayBinding(Object bindingComponent, View rootView, FrameLayout container, View overlay) {
        super(bindingComponent, rootView, 0);
        this.container = container;
        this.overlay = overlay;
    }
}
