/*
 * Abstract binding that stores seven views of a framed screen: a back image, content and footer
 * frames, a button row, a ConstraintLayout, and title and subtitle texts. It only keeps the
 * references it is given, and subclasses do the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FramedContentBinding extends ViewDataBinding {
  public final ImageView backImage;
  public final FrameLayout contentFrame;
  public final LinearLayout buttonRow;
  public final ConstraintLayout rootLayout;
  public final FrameLayout footerFrame;
  public final TextView titleText;
  public final TextView subtitleText;
  public FramedContentBinding(final Object _bindingComponent, final View _root,
      final ImageView backImage, final FrameLayout contentFrame, final LinearLayout buttonRow,
      final ConstraintLayout rootLayout, final FrameLayout footerFrame, final TextView titleText,
      final TextView subtitleText) {
    // Passing 0 tells ViewDataBinding there are no observable local fields to register.
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.contentFrame = contentFrame;
    this.buttonRow = buttonRow;
    this.rootLayout = rootLayout;
    this.footerFrame = footerFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
