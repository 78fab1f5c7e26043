/*
 * Abstract base holding six views of an input bar: container, edit field, Lottie loading
 * animation, icon, label and divider, each assigned once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.EditTextWorkAround;

public abstract class InputBarBinding extends ViewDataBinding {
  public final ConstraintLayout inputContent;

  public final EditTextWorkAround inputField;

  public final LottieAnimationView loadingAnimation;

  public final ImageView iconView;

  public final TextView labelText;

  public final View dividerView;

  public InputBarBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, EditTextWorkAround inputField,
      LottieAnimationView loadingAnimation, ImageView iconView, TextView labelText,
      View dividerView) {
    // Zero observed fields are reserved.
    super(_bindingComponent, _root, 0);
    // The rootLayout argument is stored under the name inputContent.
    this.inputContent = rootLayout;
    this.inputField = inputField;
    this.loadingAnimation = loadingAnimation;
    this.iconView = iconView;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }
}
