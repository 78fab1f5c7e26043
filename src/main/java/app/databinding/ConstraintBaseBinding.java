/*
 * Abstract holder that keeps its layout's ConstraintLayout root in a final field, which the
 * concrete binding's constructor sets once.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Root of the violation screen (activity_violation).
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
