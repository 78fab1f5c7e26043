/*
 * Abstract holder for a single OneRecyclerView, fixed at construction, with no observable fields
 * tracked by ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final OneRecyclerView listView;

    public RecyclerBinding(Object bindingComponent, View rootView, OneRecyclerView listView) {
        super(bindingComponent, rootView, 0);
        this.listView = listView;
    }
}
