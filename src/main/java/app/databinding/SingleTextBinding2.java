/*
 * Abstract base that holds one TextView and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding
{
    public final TextView textView;
    
    public SingleTextBinding2(final Object o, final View view, final TextView textView) {
        super(o, view, 0);
        this.textView = textView;
    }
}
