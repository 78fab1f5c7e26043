/*
 * Holds the send-state widget and retry icon of its layout, plus a ContactMessage model field that
 * the constructor leaves null. No observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat.state.ContactMessage;

import com.priretec.chat.module.chat.content.adapter.SendStateView;

public abstract class SendStateBinding extends ViewDataBinding {
  public ContactMessage mSendModel;

  public final SendStateView sendStateView;

  public final ImageView retryIcon;

  public SendStateBinding(Object _bindingComponent, View _root,
      SendStateView sendStateView, ImageView retryIcon) {
    super(_bindingComponent, _root, 0);
    this.sendStateView = sendStateView;
    this.retryIcon = retryIcon;
  }
}
