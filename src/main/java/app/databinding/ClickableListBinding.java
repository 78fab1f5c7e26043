package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a binding with a text, a panel and a recycler. clickListener is its only field
 * that can change after construction.
 */
public abstract class ClickableListBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final TextView textView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public ClickableListBinding(Object binding, View root, TextView textView, LinearLayout container,
                                RecyclerView recyclerView) {
        super(binding, root, 0);
        this.textView = textView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations receive the listener for the panel.
     */
    public abstract void setClickListener(View.OnClickListener listener);
}
