package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

/**
 * Holds a single recycler view, with no variables and no observed fields.
 */
public abstract class CustomRecyclerBinding extends ViewDataBinding {
  public final CustomOneRecyclerView recycler;

  public CustomRecyclerBinding(Object _bindingComponent, View _root,
      CustomOneRecyclerView recycler) {
    super(_bindingComponent, _root, 0);
    this.recycler = recycler;
  }
}
