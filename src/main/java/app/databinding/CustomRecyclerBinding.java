/*
 * Holds the single OneRecyclerView of its layout as a final field, with no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class CustomRecyclerBinding extends ViewDataBinding {
  public final OneRecyclerView recycler;

  public CustomRecyclerBinding(Object _bindingComponent, View _root,
      OneRecyclerView recycler) {
    super(_bindingComponent, _root, 0);
    this.recycler = recycler;
  }
}
