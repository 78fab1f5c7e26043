/*
 * Abstract base for a loading layout that holds a ProgressBar, title and subtitle TextViews and a
 * LinearLayout container. It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TextView titleView;
    
    /**
     * titleView and subtitleView share a type, so passing them in the wrong order compiles but
     * swaps their roles.
     */
    public LoadingBinding(final Object o, final View view, final ProgressBar progressBar, final TextView titleView, final TextView subtitleView, final LinearLayout container) {
        super(o, view, 0);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }
}
