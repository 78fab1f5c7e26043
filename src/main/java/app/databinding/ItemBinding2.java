/*
 * Holds a nested SingleTextBinding as its item and gives the superclass one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding2 extends ViewDataBinding {
  public final SingleTextBinding item;

  public ItemBinding2(Object _bindingComponent, View _root,
      SingleTextBinding item) {
    super(_bindingComponent, _root, 1);
    this.item = item;
  }
}
