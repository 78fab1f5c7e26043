/*
 * Abstract holder for a single button, set once in the constructor; no variables or observable
 * fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the learn more content (learn_more_content).
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final Button button;

    protected ButtonBaseBinding(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
