/*
 * Abstract holder for three TextViews, each final and assigned once in the constructor in argument
 * order; the base class tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ThreeTextBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
