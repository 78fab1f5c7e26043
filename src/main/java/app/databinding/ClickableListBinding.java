package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a binding with a close text, a panel and a recycler. clickListener is its only field
 * that can change after construction.
 */
public abstract class ClickableListBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final TextView closeText;
    public final LinearLayout panelContainer;
    public final RecyclerView selectionRecycler;

    public ClickableListBinding(Object binding, View root, TextView closeText, LinearLayout panelContainer,
                                RecyclerView selectionRecycler) {
        super(binding, root, 0);
        this.closeText = closeText;
        this.panelContainer = panelContainer;
        this.selectionRecycler = selectionRecycler;
    }

    /**
     * Implementations receive the listener for the panel.
     */
    public abstract void setClickListener(View.OnClickListener listener);
}
