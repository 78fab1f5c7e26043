/*
 * Base layout binding that has no view fields and is built with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
  public EmptyBaseBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
