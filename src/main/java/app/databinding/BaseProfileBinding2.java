/*
 * Abstract holder for two text views and a frame container, each assigned once in the constructor
 * from a subclass's mapped views; it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a profile name row.
 */
public abstract class BaseProfileBinding2 extends ViewDataBinding {
    public final TextView nameText;
    public final TextView infoText;
    public final FrameLayout container;

    protected BaseProfileBinding2(Object bindingComponent, View root, TextView nameText, TextView infoText, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.infoText = infoText;
        this.container = container;
    }
}
