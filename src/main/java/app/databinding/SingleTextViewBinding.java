/*
 * Abstract binding base holding one final TextView reference, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {

  public final TextView textView;

  public SingleTextViewBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
