/*
 * Acts as a shared holder for several bubble layouts whose views differ in type, and each of its
 * four constructors fills the same fields. The first constructor takes the observed-field count
 * from its caller and leaves label null; the other three pass 0.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ChatBubbleBinding extends ViewDataBinding {
  /**
   * Typed Object so that every constructor's avatar type fits, which means code reading it must
   * cast.
   */
  public final Object avatar;

  public final View badge;

  public final View content;

  public final View icon;

  /**
   * Not final, because the first constructor never sets it and it stays null there.
   */
  public Object label;

  public ChatBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Object avatar, View badge, ViewGroup content, View icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.content = content;
    this.icon = icon;
  }

  public ChatBubbleBinding(Object _bindingComponent, View _root,
      View avatar, View badge, TextView icon, TextView content, TextView label) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.badge = badge;
    this.icon = icon;
    this.content = content;
    this.label = label;
  }

  /**
   * The parameter order differs from the overload above: icon is second and badge third, so
   * arguments must follow this overload's order.
   */
  public ChatBubbleBinding(Object _bindingComponent, View _root,
      RoundedImageView avatar, TextView icon, View badge, TextView content, TextView label) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.icon = icon;
    this.badge = badge;
    this.content = content;
    this.label = label;
  }

  /**
   * Here content is a RecyclerView and label a RelativeLayout rather than a TextView.
   */
  public ChatBubbleBinding(Object _bindingComponent, View _root,
      ImageView avatar, ImageView badge, RecyclerView content, RelativeLayout label,
      TextView icon) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.badge = badge;
    this.content = content;
    this.label = label;
    this.icon = icon;
  }
}
