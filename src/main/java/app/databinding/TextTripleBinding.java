/*
 * Abstract base that holds three TextViews, passed in first, second, third order, and observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding
{
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    
    public TextTripleBinding(final Object o, final View view, final TextView textFirst, final TextView textSecond, final TextView textThird) {
        super(o, view, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
