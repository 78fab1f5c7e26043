/*
 * Abstract base holding four TextView fields, set once at construction, plus a public boolean
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Starts false as a field default; the constructor does not set it.
   */
  public boolean dirtyFlag;

  public QuadTextBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    // Zero local fields, so no observable is tracked.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
