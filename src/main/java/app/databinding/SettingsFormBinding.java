/*
 * Holds final references to the views of a settings form so that callers can reach them directly.
 * These include a text input, two rounded images, seven option rows paired in count with seven
 * radio buttons, and several TextViews and plain views. The constructor passes the component and
 * root up with no observed fields and stores each view as given. Concrete subclasses supply the
 * views and do any binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.EditTextWorkAround;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Exposes views only; it declares no variables, setters or binding logic of its own.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {

  public final TextView titleText;

  public final View divider;

  public final View spacer;

  public final EditTextWorkAround inputField;

  public final RoundedImageView avatarImage;

  /**
   * The seven option rows share one type, and so do the seven radio buttons, so a subclass must
   * pass them in declared order; a swap would still compile.
   */
  public final LinearLayout optionRow1;

  public final LinearLayout optionRow2;

  public final LinearLayout optionRow3;

  public final LinearLayout optionRow4;

  public final LinearLayout optionRow5;

  public final LinearLayout optionRow6;

  public final LinearLayout optionRow7;

  public final RoundedImageView bannerImage;

  public final TextView hintText;

  public final RadioButton radioOption1;

  public final RadioButton radioOption2;

  public final RadioButton radioOption3;

  public final RadioButton radioOption4;

  public final RadioButton radioOption5;

  public final RadioButton radioOption6;

  public final RadioButton radioOption7;

  public final TextView footerText;

  public final TextView summaryText;

  public final TextView detailText;

  public final TextView hintLabel;

  /**
   * Long runs of same-typed parameters mean the compiler cannot catch a misplaced argument; match
   * each to its field by name.
   */
  public SettingsFormBinding(Object bindingComponent, View root, TextView titleText, View divider,
      View spacer, EditTextWorkAround inputField, RoundedImageView avatarImage,
      LinearLayout optionRow1, LinearLayout optionRow2, LinearLayout optionRow3,
      LinearLayout optionRow4, LinearLayout optionRow5, LinearLayout optionRow6,
      LinearLayout optionRow7, RoundedImageView bannerImage, TextView hintText,
      RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3,
      RadioButton radioOption4, RadioButton radioOption5, RadioButton radioOption6,
      RadioButton radioOption7, TextView footerText, TextView summaryText, TextView detailText,
      TextView hintLabel) {
    // Zero observable local fields are registered with ViewDataBinding.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.divider = divider;
    this.spacer = spacer;
    this.inputField = inputField;
    this.avatarImage = avatarImage;
    this.optionRow1 = optionRow1;
    this.optionRow2 = optionRow2;
    this.optionRow3 = optionRow3;
    this.optionRow4 = optionRow4;
    this.optionRow5 = optionRow5;
    this.optionRow6 = optionRow6;
    this.optionRow7 = optionRow7;
    this.bannerImage = bannerImage;
    this.hintText = hintText;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
    this.radioOption6 = radioOption6;
    this.radioOption7 = radioOption7;
    this.footerText = footerText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.hintLabel = hintLabel;
  }
}
