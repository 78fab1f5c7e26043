/*
 * Abstract holder for two RoundedImageView avatars and one ImageView icon, each final and set once
 * in the constructor; the left and right avatars are kept apart only by argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class TwoAvatarBinding extends ViewDataBinding {
  public final RoundedImageView leftAvatar;

  public final RoundedImageView rightAvatar;

  public final ImageView icon;

  public TwoAvatarBinding(Object _bindingComponent, View _root,
      RoundedImageView leftAvatar, RoundedImageView rightAvatar, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.icon = icon;
  }
}
