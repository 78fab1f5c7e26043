/*
 * Abstract binding that stores nine views for subclasses to bind: two ConstraintLayouts, left and
 * right images, a rounded avatar image, and name, age, location and bio texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final ImageView leftImage;
  public final ImageView rightImage;
  public final TextView nameText;
  public final RoundedImageView avatarImage;
  public final TextView ageText;
  public final TextView locationText;
  public final TextView bioText;
  /**
   * Parameters are assigned in the order they arrive. A caller that swaps two of the name, age,
   * location and bio arguments still compiles, because all four share the TextView type.
   */
  public ProfileDetailBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout rootLayout, final ConstraintLayout contentLayout,
      final ImageView leftImage, final ImageView rightImage, final TextView nameText,
      final RoundedImageView avatarImage, final TextView ageText, final TextView locationText,
      final TextView bioText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.ageText = ageText;
    this.locationText = locationText;
    this.bioText = bioText;
  }
}
