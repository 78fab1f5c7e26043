/*
 * Abstract holder for two Buttons and two TextViews, each final and set once in the constructor.
 * The base class tracks no observable local fields, and views of the same type are told apart only
 * by argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final TextView firstText;

  public final TextView secondText;

  public TwoButtonBinding(Object _bindingComponent, View _root,
      Button firstButton, Button secondButton, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
