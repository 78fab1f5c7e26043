/*
 * Abstract binding that holds two included layouts: a header SingleTextBinding and a footer
 * ChatToolbarBinding. It passes a localFieldCount of 2, unlike the other bases here, which pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComponentBinding extends ViewDataBinding
{
    public final ChatToolbarBinding footerItem;
    public final SingleTextBinding headerItem;
    
    public ComponentBinding(final Object o, final View view, final SingleTextBinding headerItem, final ChatToolbarBinding footerItem) {
        super(o, view, 2);
        this.headerItem = headerItem;
        this.footerItem = footerItem;
    }
}
