/*
 * Gives typed access to the twelve views of a user card layout: a root ConstraintLayout, rounded
 * avatar and cover images, a badge, an info row, two dividers and five TextViews for name, level,
 * gender, age and description. The constructor only stores the views and registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class BaseUserCardBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final RoundedImageView avatarView;
  public final ImageView badgeView;
  public final RoundedImageView coverView;
  public final LinearLayout infoLayout;
  public final View topDivider;
  public final View bottomDivider;
  public final TextView nameView;
  public final TextView levelView;
  public final TextView genderView;
  public final TextView ageView;
  public final TextView descView;
  /**
   * avatarView and coverView share the RoundedImageView type, and the five TextViews share one
   * type, so argument order alone decides which view lands in which field.
   */
  public BaseUserCardBinding(Object _bindingComponent, View _root
      , ConstraintLayout rootLayout
      , RoundedImageView avatarView
      , ImageView badgeView
      , RoundedImageView coverView
      , LinearLayout infoLayout
      , View topDivider
      , View bottomDivider
      , TextView nameView
      , TextView levelView
      , TextView genderView
      , TextView ageView
      , TextView descView
      ) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.coverView = coverView;
    this.infoLayout = infoLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.nameView = nameView;
    this.levelView = levelView;
    this.genderView = genderView;
    this.ageView = ageView;
    this.descView = descView;
  }

}
