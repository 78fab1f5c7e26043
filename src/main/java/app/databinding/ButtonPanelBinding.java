/*
 * Abstract binding base for a ConstraintLayout button panel. It holds final references to two
 * buttons, an icon, a label and the panel itself, plus a click handler that concrete subclasses
 * assign through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

  /**
   * Unlike the view fields it can change after construction; subclasses implement setClickHandler
   * to assign it.
   */
  public View.OnClickListener clickHandler;

  public final Button primaryButton;

  public final ImageView iconImage;

  public final Button secondaryButton;

  public final ConstraintLayout buttonPanel;

  public final TextView labelText;

  public ButtonPanelBinding(Object bindingComponent, View root, Button primaryButton,
      ImageView iconImage, Button secondaryButton, ConstraintLayout buttonPanel, TextView labelText) {
    // The 0 tells ViewDataBinding that this layout tracks no observable local fields.
    super(bindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.buttonPanel = buttonPanel;
    this.labelText = labelText;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
