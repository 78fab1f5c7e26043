/*
 * Abstract binding base holding a recycler list and a toolbar as final fields, with no observed
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.Toolbar;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class ListToolbarBinding extends ViewDataBinding {
    public final OneRecyclerView list;
    public final Toolbar toolbar;

    public ListToolbarBinding(Object dataBindingComponent, View root, OneRecyclerView list, Toolbar toolbar) {

        super(dataBindingComponent, root, 0);

        this.list = list;
        this.toolbar = toolbar;
    }
}
