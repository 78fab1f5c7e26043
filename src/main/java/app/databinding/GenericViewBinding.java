package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GenericViewBinding extends ViewDataBinding {
  public Object mFirstValue;

  public Object mSecondValue;

  /**
   * Stores secondValue, a View, in an Object field. The other constructors leave mSecondValue
   * null.
   */
  public GenericViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Object firstValue, View secondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFirstValue = firstValue;
    this.mSecondValue = secondValue;
  }

  /**
   * Always passes 0 for the count and leaves mSecondValue null.
   */
  public GenericViewBinding(Object _bindingComponent, View _root, TextView firstValue) {
    super(_bindingComponent, _root, 0);
    this.mFirstValue = firstValue;
  }

  /**
   * Leaves both values null.
   */
  public GenericViewBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
