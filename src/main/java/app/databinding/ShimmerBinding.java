/*
 * Abstract base for a shimmer card that holds a CardView, a ShimmerLayout and four TextViews. It
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.ShimmerLayout;

public abstract class ShimmerBinding extends ViewDataBinding
{
    public final CardView cardView;
    public final TextView badgeView;
    public final TextView labelView;
    public final TextView nameView;
    public final TextView priceView;
    public final ShimmerLayout shimmerLayout;
    
    /**
     * Four of the arguments are TextViews in the order name, price, label, badge. A mix-up at a
     * call site compiles but puts the wrong text in each view.
     */
    public ShimmerBinding(final Object o, final View view, final TextView nameView, final CardView cardView, final ShimmerLayout shimmerLayout, final TextView priceView, final TextView labelView, final TextView badgeView) {
        super(o, view, 0);
        this.nameView = nameView;
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
        this.priceView = priceView;
        this.labelView = labelView;
        this.badgeView = badgeView;
    }
}
