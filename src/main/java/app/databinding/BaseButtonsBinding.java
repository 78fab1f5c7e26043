/*
 * Abstract holder for two buttons, a list and a title, all fixed at construction, plus one
 * protected click listener for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a confirm/cancel panel with a list and a title.
 */
public abstract class BaseButtonsBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * No setter is declared in this class, so it stays null until a subclass or same-package code
     * assigns it.
     */
    protected View.OnClickListener mClick;

    protected BaseButtonsBinding(Object bindingComponent, View root, Button cancelButton, Button confirmButton, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
