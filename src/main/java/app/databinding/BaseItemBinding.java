/*
 * Holds the views of an item layout in a data binding base class. Three constructors take two
 * TextViews and declare no observable local fields to ViewDataBinding. The fourth takes an
 * included SingleTextBinding and a FrameLayout and declares one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

  public final View contentView;
  /**
   * Typed Object because it holds either a TextView or a SingleTextBinding, depending on the
   * constructor, so callers must check the type before casting.
   */
  public final Object titleView;

  public BaseItemBinding(Object _bindingComponent, View _root
      , TextView titleView
      , TextView contentView
      ) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.contentView = contentView;
  }

  public BaseItemBinding(Object _bindingComponent, View _root
      , TextView titleView
      , TextView contentView
      , Object extra
      ) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.contentView = contentView;
  }


  public BaseItemBinding(Object _bindingComponent, View _root
      , TextView titleView
      , TextView contentView
      , int extraInt
      ) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.contentView = contentView;
  }


  public BaseItemBinding(Object _bindingComponent, View _root
      , SingleTextBinding titleView
      , FrameLayout contentView
      ) {
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.contentView = contentView;
  }

}
