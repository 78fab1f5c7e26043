/*
 * Declares a layout binding with two constraint layouts, an avatar image and a message item. The
 * base is built with zero observed fields. mItem starts null, and this class never assigns it;
 * setItem is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.state.TranslatableMessage;

public abstract class ConstraintItemBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ConstraintLayout content;

  public final ImageView avatar;

  public TranslatableMessage mItem;

  public ConstraintItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout content, ImageView avatar) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.content = content;
    this.avatar = avatar;
  }

  public abstract void setItem(TranslatableMessage item);
}
