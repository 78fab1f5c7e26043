/*
 * Declares the views and variables of a profile layout binding. The views are five rows, several
 * labels, a status bar, a verified badge, an avatar, a flag icon and an overlay frame. The
 * variables are a presenter and several profile values. The constructor copies each view into its
 * field and builds the base with zero observed fields. The variables start at null, false or 0,
 * and this class never assigns them. The setters and resetViews are left for subclasses to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfilePresenter;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.ui.widgets.statelistanimator.StateAnimatorLinearLayout;

public abstract class ProfileBinding4 extends ViewDataBinding {
  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final TextView nameLabel;

  public final TextView countryLabel;

  public final TextView genderLabel;

  public final TextView levelLabel;

  public final StateAnimatorLinearLayout statusBar;

  public final TextView dateLabel;

  public final TextView timeLabel;

  public final AppCompatImageView verifiedBadge;

  public final RoundedImageView avatarView;

  public final TextView subtitleLabel;

  public final ImageView flagIcon;

  public final TextView ageLabel;

  public final FrameLayout overlayFrame;

  /**
   * The m-prefixed fields hold variable values, and only subclass code can set them through the
   * abstract setters below.
   */
  public ProfilePresenter mUser;

  public String mName;

  public boolean mOnline;

  public int mBadgeCount;

  public String mAvatarUrl;

  public String mCountryCode;

  public ProfileBinding4(Object _bindingComponent, View _root,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, TextView nameLabel, TextView countryLabel, TextView genderLabel,
      TextView levelLabel, StateAnimatorLinearLayout statusBar, TextView dateLabel,
      TextView timeLabel, AppCompatImageView verifiedBadge, RoundedImageView avatarView,
      TextView subtitleLabel, ImageView flagIcon, TextView ageLabel,
      FrameLayout overlayFrame) {
    // Zero observed fields, so this base registers no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.nameLabel = nameLabel;
    this.countryLabel = countryLabel;
    this.genderLabel = genderLabel;
    this.levelLabel = levelLabel;
    this.statusBar = statusBar;
    this.dateLabel = dateLabel;
    this.timeLabel = timeLabel;
    this.verifiedBadge = verifiedBadge;
    this.avatarView = avatarView;
    this.subtitleLabel = subtitleLabel;
    this.flagIcon = flagIcon;
    this.ageLabel = ageLabel;
    this.overlayFrame = overlayFrame;
  }

  /**
   * Each setter is abstract, so a subclass decides how its value is stored and applied to the
   * views.
   */
  public abstract void setUser(ProfilePresenter user);

  public abstract void setName(String name);

  public abstract void setOnline(boolean online);

  public abstract void setBadgeCount(int badgeCount);

  public abstract void setAvatarUrl(String avatarUrl);

  public abstract void setCountryCode(String countryCode);

  /**
   * Left to subclasses, and nothing in this class calls it.
   */
  public abstract void resetViews();
}
