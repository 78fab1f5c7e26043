/*
 * Abstract binding that stores an input field and a set of icon and text views for subclasses.
 * Besides the thirteen views it is handed, it exposes voiceIcon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.EditTextWorkAround;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final EditTextWorkAround inputField;
  public final ImageView searchIcon;
  public final ImageView clearIcon;
  public final ImageView sendIcon;
  public final ImageView micIcon;
  public final ImageView emojiIcon;
  public final ImageView attachIcon;
  public final ImageView moreIcon;
  public final ImageView closeIcon;
  /** The name MiRatingActivity reads its second rating star under (micIcon is its submit button there). */
  public final ImageView voiceIcon;
  public final TextView titleText;
  public final TextView hintText;
  public final TextView counterText;
  public final TextView errorText;
  /**
   * After the component and root come thirteen views: eight ImageViews and four TextViews after
   * the input field. Arguments of the same type can be swapped without a compile error.
   */
  public SearchInputBinding(final Object _bindingComponent, final View _root,
      final EditTextWorkAround inputField, final ImageView searchIcon, final ImageView clearIcon,
      final ImageView sendIcon, final ImageView micIcon, final ImageView emojiIcon,
      final ImageView attachIcon, final ImageView moreIcon, final ImageView closeIcon,
      final TextView titleText, final TextView hintText, final TextView counterText,
      final TextView errorText) {
    // The 0 tells ViewDataBinding there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.inputField = inputField;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.sendIcon = sendIcon;
    this.micIcon = micIcon;
    this.emojiIcon = emojiIcon;
    this.attachIcon = attachIcon;
    this.moreIcon = moreIcon;
    this.closeIcon = closeIcon;
    // voiceIcon receives the view passed as clearIcon, so both fields refer to one ImageView. A
    // change made through either field shows on that same view.
    this.voiceIcon = clearIcon;
    this.titleText = titleText;
    this.hintText = hintText;
    this.counterText = counterText;
    this.errorText = errorText;
  }
}
