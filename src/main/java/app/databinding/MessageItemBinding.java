/*
 * Abstract holder for a message row: a root ConstraintLayout, name, time and content texts, a
 * divider, a send-state view and a translation-state view, plus a LanguageMessage view model. The
 * views are final and set once in the constructor; mViewModel is a plain field left null here, and
 * setting the message text is left to a subclass through setMessageText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.state.LanguageMessage;

import com.priretec.chat.module.chat.content.adapter.NewTranslationStateView;
import com.priretec.chat.module.chat.content.adapter.SendStateView;

public abstract class MessageItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final SendStateView sendStateView;

  public final TextView timeText;

  public final View divider;

  public final TextView contentText;

  public final NewTranslationStateView translationStateView;

  public LanguageMessage mViewModel;

  public MessageItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView nameText, SendStateView sendStateView,
      TextView timeText, View divider, TextView contentText,
      NewTranslationStateView translationStateView) {
    // The base class tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.sendStateView = sendStateView;
    this.timeText = timeText;
    this.divider = divider;
    this.contentText = contentText;
    this.translationStateView = translationStateView;
  }

  public abstract void setMessageText(String messageText);
}
