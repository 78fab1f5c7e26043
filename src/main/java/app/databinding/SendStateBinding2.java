/*
 * Declares a binding with a send-state view, a layered photo and a rounded thumbnail, plus message
 * and text variables. The base is built with zero observed fields. Only setText is declared
 * abstract, and mMessage has no setter here, so it stays null unless assigned directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.state.CounterMessage;

import com.priretec.chat.module.chat.content.adapter.SendStateView;
import com.priretec.chat.ui.widgets.MultiLayerImageView;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class SendStateBinding2 extends ViewDataBinding {
  public final SendStateView sendState;

  public final MultiLayerImageView photo;

  public final RoundedImageView thumbnail;

  public CounterMessage mMessage;

  public String mText;

  public SendStateBinding2(Object _bindingComponent, View _root,
      SendStateView sendState, MultiLayerImageView photo, RoundedImageView thumbnail) {
    super(_bindingComponent, _root, 0);
    this.sendState = sendState;
    this.photo = photo;
    this.thumbnail = thumbnail;
  }

  public abstract void setText(String text);
}
