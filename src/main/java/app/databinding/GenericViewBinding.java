package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GenericViewBinding extends ViewDataBinding {
  public Object firstValue;

  public Object secondValue;

  /**
   * Stores secondValue, a View, in an Object field. The other constructors leave it
   * null.
   */
  public GenericViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Object firstValue, View secondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  /**
   * Always passes 0 for the count and leaves secondValue null.
   */
  public GenericViewBinding(Object _bindingComponent, View _root, TextView firstValue) {
    super(_bindingComponent, _root, 0);
    this.firstValue = firstValue;
  }

  /**
   * Leaves both values null.
   */
  public GenericViewBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
