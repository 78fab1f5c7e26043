package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final CustomOneRecyclerView listView;

    /**
     * The single list view is fixed at construction.
     */
    public RecyclerBinding(Object bindingComponent, View rootView, CustomOneRecyclerView listView) {
        super(bindingComponent, rootView, 0);
        this.listView = listView;
    }
}
