/*
 * Abstract binding base that holds four card-header views, each reachable under two names: root,
 * title, text and footer, and a second set of fields that point to the same objects. Subclasses
 * find the views and pass them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView root;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  @androidx.annotation.NonNull
  public final android.widget.TextView text;

  @androidx.annotation.NonNull
  public final android.widget.TextView footer;

  /**
   * The names ReviewSuccessDialog reads the same views under: the title line, the body line, the
   * close icon and the button.
   */
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;
  public final android.widget.ImageView icon;
  public final android.widget.TextView valueText;

  public CardHeaderBinding(final Object bindingComponent, final View root,
      final android.widget.ImageView root0, final android.widget.TextView title,
      final android.widget.TextView text,
      final android.widget.TextView footer) {
    // The 0 is the number of observable fields this binding tracks.
    super(bindingComponent, root, 0);
    this.root = root0;
    this.title = title;
    this.text = text;
    this.footer = footer;
    // The aliases cross names: subtitleText is title, titleText is text, icon is root0 and
    // valueText is footer. A change made through either name affects the same view.
    this.subtitleText = title;
    this.titleText = text;
    this.icon = root0;
    this.valueText = footer;
  }

}
