/*
 * Abstract holder for a radio layout: a FrameLayout, three LinearLayout rows, three RadioButtons
 * and two TextView labels. Each view is final and assigned once in the constructor, which takes
 * same-typed views side by side, so a subclass must pass them in this order to keep rows, buttons
 * and labels matched. The base class tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupLayoutBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public RadioGroupLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, RadioButton firstRadio, RadioButton secondRadio,
      RadioButton thirdRadio, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
