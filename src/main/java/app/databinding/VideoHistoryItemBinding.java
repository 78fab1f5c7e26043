/*
 * Abstract holder for a video-history row: seven views plus the root ConstraintLayout, all final
 * and set in the constructor. Alongside them sit three mutable public fields for the avatar URL,
 * the VideoHistoryItem and a verified flag, which callers assign directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class VideoHistoryItemBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final ImageView imageView;

  public final RoundedImageView avatar;

  public final TextView nameText;

  public final TextView timeText;

  public final ConstraintLayout rootLayout;

  /**
   * avatarUrl and historyItem start null and showVerified starts false, the Java defaults, until
   * assigned.
   */
  public String avatarUrl;

  public VideoHistoryItem historyItem;

  public boolean showVerified;

  public VideoHistoryItemBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText, ImageView imageView,
      RoundedImageView avatar, TextView nameText, TextView timeText,
      ConstraintLayout rootLayout) {
    // Passes 1 as the local field count, so the base class keeps one slot for an observed field,
    // unlike most holders here, which pass 0.
    super(_bindingComponent, _root, 1);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.imageView = imageView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.rootLayout = rootLayout;
  }
}
