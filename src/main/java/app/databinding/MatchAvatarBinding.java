/*
 * Abstract binding that only stores five views: a MatchAvatarView, a background image, an
 * AppearLottieAnimationView, a message text and an UpMarqueeView. Subclasses do the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.match.MatchAvatarView;
import com.priretec.chat.random.UpMarqueeView;
import com.priretec.chat.ui.widgets.AppearLottieAnimationView;

public abstract class MatchAvatarBinding extends ViewDataBinding {
  public final MatchAvatarView avatarView;
  public final ImageView backgroundImage;
  public final AppearLottieAnimationView animationView;
  public final TextView messageText;
  public final UpMarqueeView marqueeView;
  public MatchAvatarBinding(final Object _bindingComponent, final View _root,
      final MatchAvatarView avatarView, final ImageView backgroundImage,
      final AppearLottieAnimationView animationView, final TextView messageText,
      final UpMarqueeView marqueeView) {
    // The 0 tells ViewDataBinding to register no observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.backgroundImage = backgroundImage;
    this.animationView = animationView;
    this.messageText = messageText;
    this.marqueeView = marqueeView;
  }
}
