/*
 * Abstract holder for a messages screen: a divider, a Space, a HeadViewMessage header and a
 * MessagesViewPager. Each view is final and set once in the constructor, and the base class tracks
 * no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.messages.MessagesViewPager;
import com.priretec.chat.ui.widgets.HeadViewMessage;

public abstract class MessagesPagerBinding extends ViewDataBinding {
  public final View divider;

  public final Space spacer;

  public final HeadViewMessage headView;

  public final MessagesViewPager messagesPager;

  public MessagesPagerBinding(Object _bindingComponent, View _root,
      View divider, Space spacer, HeadViewMessage headView, MessagesViewPager messagesPager) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.spacer = spacer;
    this.headView = headView;
    this.messagesPager = messagesPager;
  }
}
