/*
 * Gives the chat input bar code typed access to its twenty views: the text field and its
 * background, the reply list with its title and its edit, cancel and add controls, and the voice,
 * send, option, hidden, input and default icons. It also covers the gift, add-friend and
 * translation controls. The base declares no variables, so nothing here changes a view; every
 * state change is made by code that reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.module.live.view.TranslationView;
import com.priretec.chat.ui.widgets.EditTextWorkAround;

/**
 * Views of item_chat_footer, the input bar of the chat screen (MessageChatFooter): text input,
 * voice, option and send icons, and the quick-reply list.
 */
public abstract class ItemChatFooterBinding extends ViewDataBinding {

  public final TextView tvReplyTitle;
  public final TextView btnReplyEdit;
  public final ImageView ivVoice;
  public final ConstraintLayout ivDefaultIcon;
  public final EditTextWorkAround etInput;
  public final FrameLayout overlayLayout;
  public final View inputBackground;
  public final LottieAnimationView ivAddFriend;
  public final ConstraintLayout bottomLayout;
  public final LinearLayout layoutReplyList;
  public final LinearLayout btnReplyCancel;
  public final ConstraintLayout layoutInput;
  /**
   * Reply list. No adapter or layout manager is set here, and a RecyclerView shows no items until
   * the footer code attaches both.
   */
  public final RecyclerView rvReply;
  public final ConstraintLayout giftLayout;
  public final ImageView ivInputIcon;
  public final ImageView ivSend;
  public final TranslationView translateSwitch;
  public final TextView tvAddReply;
  public final ImageView ivHiddenIcon;
  public final ImageView ivOptionIcon;

  /**
   * Each argument is stored in the field of the same name, and this order is the one a subclass
   * must use. Many neighbours share a type (ImageView, ConstraintLayout, LinearLayout, TextView),
   * so swapped arguments would compile and bind the wrong view.
   */
  protected ItemChatFooterBinding(Object _bindingComponent, View _root
      , TextView tvReplyTitle
      , TextView btnReplyEdit
      , ImageView ivVoice
      , ConstraintLayout ivDefaultIcon
      , EditTextWorkAround etInput
      , FrameLayout overlayLayout
      , View inputBackground
      , LottieAnimationView ivAddFriend
      , ConstraintLayout bottomLayout
      , LinearLayout layoutReplyList
      , LinearLayout btnReplyCancel
      , ConstraintLayout layoutInput
      , RecyclerView rvReply
      , ConstraintLayout giftLayout
      , ImageView ivInputIcon
      , ImageView ivSend
      , TranslationView translateSwitch
      , TextView tvAddReply
      , ImageView ivHiddenIcon
      , ImageView ivOptionIcon
      ) {
    // Zero tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.tvReplyTitle = tvReplyTitle;
    this.btnReplyEdit = btnReplyEdit;
    this.ivVoice = ivVoice;
    this.ivDefaultIcon = ivDefaultIcon;
    this.etInput = etInput;
    this.overlayLayout = overlayLayout;
    this.inputBackground = inputBackground;
    this.ivAddFriend = ivAddFriend;
    this.bottomLayout = bottomLayout;
    this.layoutReplyList = layoutReplyList;
    this.btnReplyCancel = btnReplyCancel;
    this.layoutInput = layoutInput;
    this.rvReply = rvReply;
    this.giftLayout = giftLayout;
    this.ivInputIcon = ivInputIcon;
    this.ivSend = ivSend;
    this.translateSwitch = translateSwitch;
    this.tvAddReply = tvAddReply;
    this.ivHiddenIcon = ivHiddenIcon;
    this.ivOptionIcon = ivOptionIcon;
  }
}
