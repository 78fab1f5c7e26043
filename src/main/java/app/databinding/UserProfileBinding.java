/*
 * Holds the views of a profile screen as final fields and declares two abstract setters for the
 * profile and the view model. The constructor copies ten views and gives ViewDataBinding one
 * observed-field slot. mProfile and mViewModel are not set by the constructor, so they start null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.ui.widgets.Toolbar;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import profile.UserViewModel;

public abstract class UserProfileBinding extends ViewDataBinding {
  public UserProfile mProfile;

  public UserViewModel mViewModel;

  public final TextView nickname;

  public final RoundedImageView avatar;

  public final Toolbar toolbar;

  public final TextView followers;

  public final TextView following;

  public final LinearLayout statsRow;

  public final LinearLayout actions;

  public final LinearLayout footer;

  public final TextView tag;

  public final TextView signature;

  /**
   * The parameter order is fixed, and several neighbours share a type: followers and following,
   * tag and signature, and the three LinearLayouts. Swapping any of them still compiles, so
   * callers must keep to the declared order.
   */
  public UserProfileBinding(Object _bindingComponent, View _root,
      TextView nickname, RoundedImageView avatar, Toolbar toolbar, TextView followers,
      TextView following, LinearLayout statsRow, LinearLayout actions, LinearLayout footer,
      TextView tag, TextView signature) {
    super(_bindingComponent, _root, 1);
    this.nickname = nickname;
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.followers = followers;
    this.following = following;
    this.statsRow = statsRow;
    this.actions = actions;
    this.footer = footer;
    this.tag = tag;
    this.signature = signature;
  }

  /**
   * The row actions; setProfile below sets mProfile.
   */
  public abstract void setViewModel(UserViewModel viewModel);

  /**
   * The profile whose values the rows show, and show again as it changes.
   */
  public abstract void setProfile(UserProfile profile);
}
