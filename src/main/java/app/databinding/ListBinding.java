/*
 * Holds the single OneRecyclerView of its list layout as a final field, with no observed-field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final OneRecyclerView list;

  public ListBinding(Object _bindingComponent, View _root,
      OneRecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }
}
