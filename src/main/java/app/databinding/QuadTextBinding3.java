/*
 * Abstract binding base that holds final references to four TextViews and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding3 extends ViewDataBinding {

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public QuadTextBinding3(Object bindingComponent, View root, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour) {
    super(bindingComponent, root, 0);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
