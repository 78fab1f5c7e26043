/*
 * Base binding for a list screen: an icon, a RecyclerView and an empty-state TextView, plus an
 * AvatarGridPage view model that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import register.AvatarGridPage;

public abstract class BaseListBinding2 extends ViewDataBinding {


  public final ImageView iconView;

  public final RecyclerView listView;

  public AvatarGridPage viewModel;

  public final TextView emptyView;

  public BaseListBinding2(Object _bindingComponent, View _root
      , ImageView iconView
      , RecyclerView listView
      , TextView emptyView
      ) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.listView = listView;
    this.emptyView = emptyView;
  }

  /**
   * Each concrete subclass decides how the AvatarGridPage it is given is stored and bound.
   */
  public abstract void setViewModel(AvatarGridPage viewModel);
}
