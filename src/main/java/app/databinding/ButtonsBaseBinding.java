/*
 * Holds the four views of a panel with two buttons, a list and a text, which a subclass hands in
 * once through the constructor and which stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a two-button panel with a list and an action text.
 */
public abstract class ButtonsBaseBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView recyclerView;
    public final TextView actionText;

    protected View.OnClickListener clickListener;

    protected ButtonsBaseBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, RecyclerView recyclerView, TextView actionText) {
        // Passes zero observed fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
    }
}
