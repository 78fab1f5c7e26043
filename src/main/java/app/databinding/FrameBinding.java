/*
 * Gives a binding a single FrameLayout container as a final field and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FrameBinding(Object object, View view, FrameLayout container) {
        super(object, view, 0);
        this.container = container;
    }
}
