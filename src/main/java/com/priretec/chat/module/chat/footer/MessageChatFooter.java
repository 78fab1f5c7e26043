/*
 * Implements the chat screen's bottom input bar as a ConstraintLayout that inflates its own layout
 * in bindUserUi, so the other view-touching methods need that call first. The bar moves between a
 * default icon row and a text-input layout through setState; one shared ValueAnimator tweens a
 * progress value (1 for default, 0 for input) that drives the icon alpha and scale. Sending,
 * stickers, gifts and video calls are handed to the message fragment reached through the
 * InputStateController. Friend state, observed through FriendManager, decides whether the input or
 * an add-friend button is shown. A quick-reply list, loaded through IceBreakManager and reloaded
 * on preference changes, can put a chosen reply into the input.
 */
package com.priretec.chat.module.chat.footer;

import io.reactivex.disposables.Disposable;
import pub.devrel.easypermissions.EasyPermissions;
import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drakeet.multitype.MultiTypeAdapter;

import app.analytics.EventReporter;

import chatfooter.FooterController;
import chatfooter.FooterListener;
import chatfooter.FriendCallback;


import com.google.gson.Gson;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.dialog.RequestFriendWidget;
import com.priretec.chat.module.friends.FriendRequestHelper;
import com.priretec.chat.ui.widgets.DividerDecoration;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import app.databinding.ItemChatFooterBinding;
import bindings.FragmentMessageUserBinding;


import chat.dispatch.FriendManager;


import chat.icebreak.AddIceBreakDialog;
import chat.icebreak.IceBreakItem;
import chat.icebreak.IceBreakListDialog;
import chat.icebreak.IceBreakManager;
import chat.icebreak.IceBreakStatusAdapter;
import chat.icebreak.QuickReplyStore;

import java.util.ArrayList;


import app.chat.state.LanguageMessage;
import event.CallEventType;



import prefs.PreferenceStore;

import ui.FriendState;


import session.UserSession;

import toast.AppToast;

import translate.TranslateManager;

import com.priretec.chat.module.api.ApiHelper;

public class MessageChatFooter extends ConstraintLayout implements View.OnClickListener, TextWatcher, FooterController, FriendManager.FriendEventListener, ItemClickListener, PreferenceStore.ConfigChangeListener, FriendCallback {
    public static final String TAG = "MessageChatFooter";

    /**
     * The three values currentState can hold; updateState maps STATE_DEFAULT to the icon row, and
     * maps both input values to the input layout, which differ only in whether etInput is single
     * line.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_MULTI_LINE_INPUT = 1;
    public static final int STATE_SINGLE_LINE_INPUT = 2;

    /**
     * Milliseconds for a full run of the progress from 0 to 1 or 1 to 0; a partial run gets a
     * proportional share, as worked out in the two start*StateAnimator methods.
     */
    private final int ANIMATE_DURATION = 200;

    //view
    private ItemChatFooterBinding mChatFooterBinding;
    /**
     * Alias of the binding's etInput, set in bindUserUi; it is null until then, so methods that
     * use it directly need the layout bound.
     */
    private EditText mEditText;
    private ImageView mSend;


    /**
     * Kept so that destroy can dispose a friend request that is still in flight.
     */
    private Disposable friendRequestDisposable;

    /**
     * Set by attach and cleared by detach; onLayout reports the voice button's window rectangle to
     * it.
     */
    private FooterListener listener;

    /**
     * Set by setAnchorInfo; notifyTextMessage reads msgChatPrice from it, so it must be set before
     * the send button is used.
     */
    private VCProto.UnitPrice unitPrice;

    /**
     * Link to the message fragment; most callers check it for null and then skip their fragment
     * work.
     */
    private MiMessageUserFragment.InputStateController mInputStateController;
    /**
     * Inserted into the toast shown when a friend request reports the peer is already a friend.
     */
    private String userName = "";
    /**
     * The one running animator; each start*StateAnimator cancels the old one through
     * cancelAnimator before replacing it.
     */
    private ValueAnimator progressValueAnimator;
    private int currentState = STATE_DEFAULT;
    /**
     * Set by onTimeOut; while it is true the voice touch listener swallows every event except
     * ACTION_UP, and the next event that passes clears it.
     */
    private boolean isTimeOut = false;
    /**
     * Shared animation progress: 1 means the default icons are fully shown, 0 means the input
     * layout. It keeps the last animated value, so a reversal half way resumes from where the
     * previous animation stopped. The 1L literal widens to 1.0f.
     */
    private float currentProgress = 1L;
    /**
     * Subscription from updateFriendStatus; it is disposed before each new observation and in
     * destroy.
     */
    private Disposable friendRelationDisposable;

    private final int editTranslationX = -DensityUtils.dpToPx(72);
    private final int inputMarginBegin = DensityUtils.dpToPx(36);
    private final int defaultMarginBegin = DensityUtils.dpToPx(108);

    /**
     * Toggled by onReplyListClick and cleared by closeReplyList; updateReplyListStatus shows or
     * hides the list from it.
     */
    private boolean replyListOpen = false;
    /**
     * Quick replies loaded by IceBreakManager; initReplyList and updateReplyList read its replies
     * list, so that list must be non-null when they run.
     */
    private QuickReplyStore replyConfig;
    private MultiTypeAdapter adapter;
    /**
     * When true, the animators and the snap methods also change alpha; when false, only scale and
     * visibility change.
     */
    private boolean useAlphaAnim = true;
    /**
     * Peer's jid; when it is empty, updateFriendStatus, onFriend and onUnfriend return without
     * doing anything.
     */
    private String mTargetJid;


    /**
     * None of the constructors inflates the layout; the owner must call bindUserUi after
     * construction.
     */
    public MessageChatFooter(Context context) {
        super(context);
    }

    public MessageChatFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageChatFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Listeners are removed before cancel because cancel still fires onAnimationEnd; without the
     * removal, the old end handler would snap scale and visibility to the old target while the new
     * animation starts. currentProgress keeps the value it had when the animator stopped.
     */
    private void cancelAnimator() {
        if (progressValueAnimator != null) {
            progressValueAnimator.removeAllUpdateListeners();
            progressValueAnimator.removeAllListeners();
            progressValueAnimator.cancel();//取消动画
        }
    }

    /**
     * With animation, etInput is made single line and visible first, and startAnimator is posted
     * to layoutInput so it runs after that change is laid out. Without animation, setToDefault
     * snaps the views to their end state. The posted call reads currentState when it runs, so a
     * later setState before that point wins. Focus is cleared in both cases.
     */
    private void changeToDefaultMode(boolean useAnimator) {
        if (useAnimator) {
            mChatFooterBinding.ivHiddenIcon.setVisibility(GONE);
            mChatFooterBinding.etInput.setVisibility(VISIBLE);
            mChatFooterBinding.etInput.setSingleLine(true);
            mChatFooterBinding.layoutInput.post(() -> MessageChatFooter.this.lambdaChangeToDefault());
        } else {
            this.setToDefault();
        }
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * Unlike the default and single-line paths, this one leaves focus alone; the focus listener in
     * bindUserUi calls it through setState when etInput gains focus while single line.
     */
    private void changeToInputModeMultiLines(boolean useAnimator) {
        if (useAnimator) {
            mChatFooterBinding.ivHiddenIcon.setVisibility(GONE);
            mChatFooterBinding.etInput.setVisibility(VISIBLE);
            mChatFooterBinding.etInput.setSingleLine(false);
            mChatFooterBinding.layoutInput.post(() -> MessageChatFooter.this.lambdaChangeToMultiLines());
        } else {
            this.setToInput(false);
        }
    }

    /**
     * Same steps as the multi-line path, except that etInput stays single line and loses focus
     * afterwards.
     */
    private void changeToInputModeSingleLine(boolean useAnimator) {
        if (useAnimator) {
            mChatFooterBinding.ivHiddenIcon.setVisibility(GONE);
            mChatFooterBinding.etInput.setVisibility(VISIBLE);
            mChatFooterBinding.etInput.setSingleLine(true);
            mChatFooterBinding.layoutInput.post(() -> MessageChatFooter.this.lambdaChangeToSingleLine());
        } else {
            this.setToInput(true);
        }
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * True only when the user info, its account and mainInfo all exist and gemsBalance is at least
     * requestFriendPrice. For example, a balance of 50 against a price of 50 gives true, 49 gives
     * false, and any missing object gives false.
     */
    private boolean checkCoinsEnough() {
        if (UserSession.getInstance().getUserInfo() != null && UserSession.getInstance().getUserInfo().userAccount != null
                && UserSession.getInstance().mainInfo != null
                && UserSession.getInstance().getUserInfo().userAccount.gemsBalance >= UserSession.getInstance().mainInfo.requestFriendPrice) {
            //有足够的金币
            return true;
        }
        return false;
    }

    /**
     * Progress runs toward 1 here. The default and voice icons take alpha and scale p, the option
     * icon takes alpha p, and the input icon takes the inverse alpha; at p = 0.25 the default icon
     * is at quarter size and alpha while the input icon is at alpha 0.75.
     */
    private void applyDefaultAnimator(ValueAnimator animator) {
        currentProgress = (float) animator.getAnimatedValue();
        if (useAlphaAnim) {
            mChatFooterBinding.ivDefaultIcon.setAlpha(currentProgress);
            mChatFooterBinding.ivVoice.setAlpha(currentProgress);

            mChatFooterBinding.ivInputIcon.setAlpha(1.f - currentProgress);

            mChatFooterBinding.ivOptionIcon.setAlpha(currentProgress);
        }

        mChatFooterBinding.ivDefaultIcon.setScaleX(currentProgress);
        mChatFooterBinding.ivDefaultIcon.setScaleY(currentProgress);

        mChatFooterBinding.ivVoice.setScaleX(currentProgress);
        mChatFooterBinding.ivVoice.setScaleY(currentProgress);
    }

    /**
     * Same mapping as applyDefaultAnimator, plus the send icon fading in as 1 - p, while progress
     * runs toward 0; at p = 0.4 the send icon has alpha 0.6 and the voice icon is at 0.4 scale.
     */
    private void applyInputAnimator(ValueAnimator animator) {
        currentProgress = (float) animator.getAnimatedValue();
        if (useAlphaAnim) {
            mChatFooterBinding.ivDefaultIcon.setAlpha(currentProgress);
            mChatFooterBinding.ivVoice.setAlpha(currentProgress);
            mChatFooterBinding.ivSend.setAlpha(1.f - currentProgress);

            mChatFooterBinding.ivInputIcon.setAlpha(1.f - currentProgress);

            mChatFooterBinding.ivOptionIcon.setAlpha(currentProgress);
        }
        mChatFooterBinding.ivDefaultIcon.setScaleX(currentProgress);
        mChatFooterBinding.ivDefaultIcon.setScaleY(currentProgress);

        mChatFooterBinding.ivVoice.setScaleX(currentProgress);
        mChatFooterBinding.ivVoice.setScaleY(currentProgress);
    }

    /** The add-friend button's click (the footer's own listener and ActionClickListener kind 6). */
    public static void onFriendButtonClick(MessageChatFooter footer, View view) {
        footer.onAddFriendClick(view);
    }

    /** Applies the peer's friend state observed for the footer (see applyFriendStatus). */
    public static void onFriendStatusResult(MessageChatFooter footer, FriendState status) {
        try {
            footer.applyFriendStatus(status);
        } catch (Exception ignored) {
        }
    }

    /** Applies the peer's friend state looked up for a tapped quick reply (see applyReplyFriendStatus). */
    public static void onReplyFriendStatusResult(MessageChatFooter footer, IceBreakItem item, FriendState status) {
        try {
            footer.applyReplyFriendStatus(item, status);
        } catch (Exception ignored) {
        }
    }

    /**
     * Any state other than NO_FRIEND shows the input and hides the add-friend button; NO_FRIEND
     * does the reverse. The throws clause lets it serve as an Rx consumer.
     */
    private void applyFriendStatus(FriendState status) throws Exception {
        if (status != FriendState.NO_FRIEND) {
            mChatFooterBinding.ivAddFriend.setVisibility(GONE);
            mChatFooterBinding.layoutInput.setVisibility(VISIBLE);
        } else {
            mChatFooterBinding.ivAddFriend.setVisibility(VISIBLE);
            mChatFooterBinding.layoutInput.setVisibility(GONE);
        }
    }

    /**
     * For NO_FRIEND only a toast appears and the input is left as it is. Otherwise the bar goes to
     * multi-line input, the reply text is written into etInput, and the cursor is put after its
     * last character.
     */
    private void applyReplyFriendStatus(IceBreakItem item, FriendState status) throws Exception {
        if (status == FriendState.NO_FRIEND) {
            AppToast.makeText(MiApp.instance, 2131887051, Toast.LENGTH_SHORT).show();
        } else {
            setState(STATE_MULTI_LINE_INPUT, true);
            mEditText.setText(item.text);
            mEditText.setSelection(item.text.length());
        }
    }

    /**
     * Acts only inside a MiVideoChatActivity. It sends directly when the stored tip flag is false
     * (it is true until the dialog has shown once) and coins suffice. Otherwise it logs, shows the confirm dialog, and writes the flag false,
     * so later clicks with enough coins skip the dialog.
     */
    private void onAddFriendClick(View view) {
        // The activity is found from the bound root view, so this needs bindUserUi to have run.
        Activity activity = UIHelper.getActivityFromView(mChatFooterBinding.getRoot());
        if (activity instanceof MiVideoChatActivity) {
            // A missing preference reads as true, so the first click always goes to the dialog
            // branch.
            if (!PreferenceStore.getInstance().getBoolean("is_first_time_show_friend_tip_dialog", true) && checkCoinsEnough()) {
                onSendRequestFriend((MiVideoChatActivity) activity);
            } else {
                // Analytics parameters; friend_type is filled only when the peer is already a
                // friend, with goddess or user taken from isAnchor.
                String targetJid = mTargetJid;
                ArrayMap params = EventReporter.buildBaseParams();
                params.put("user_jid", UserSession.getCurrentJid());
                params.put("target_jid", targetJid);
                if (UIHelper.isFriend(targetJid)) {
                    params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
                } else {
                    params.put("friend_type", "");
                }
                params.put("source", "chatroom");
                params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
                params.put("is_goddess", UIHelper.isAnchor(targetJid));
                EventReporter.sendEvent("event_send_message_deducting_coins", params);
                // Confirming in the widget logs a confirm event and calls onSendRequestFriend,
                // which checks coins again and opens the coin store if they fall short.
                new RequestFriendWidget(activity, new Callback() {
                    @Override
                    public void onClick(View v) {
                        String jid = mTargetJid;
                        ArrayMap confirmParams = EventReporter.buildBaseParams();
                        confirmParams.put("user_jid", UserSession.getCurrentJid());
                        confirmParams.put("target_jid", jid);
                        confirmParams.put("source", "chatroom");
                        if (UIHelper.isFriend(jid)) {
                            confirmParams.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
                        } else {
                            confirmParams.put("friend_type", "");
                        }
                        confirmParams.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
                        confirmParams.put("is_goddess", UIHelper.isAnchor(jid));
                        EventReporter.sendEvent("event_send_message_deducting_coins_confirm", confirmParams);
                        onSendRequestFriend((MiVideoChatActivity) activity);
                    }
                }).showView();
                // The flag is written right after the dialog is shown, whether or not the user
                // confirms.
                PreferenceStore.getInstance().putBoolean("is_first_time_show_friend_tip_dialog", false);
            }
        }
    }

    private void launchVideoCall() {
        notifyVideoRequest();
    }

    /**
     * The three lambda* methods are the posted targets of the change* methods; each calls
     * startAnimator, which picks the direction from currentState at run time.
     */
    private void lambdaChangeToDefault() {
        this.startAnimator();
    }

    private void lambdaChangeToMultiLines() {
        this.startAnimator();
    }

    private void lambdaChangeToSingleLine() {
        this.startAnimator();
    }

    private void notifyChangeGift() {
        if (this.mInputStateController != null) {
            this.mInputStateController.showGiftFooter();
        }
    }

    /**
     * The sticker panel takes its height from UIHelper.ensureKeyboardHeight. The scroll is posted
     * on the root view so it runs after the resized panel is laid out.
     */
    private void notifyChangeSticker() {
        // All of the work depends on the fragment binding; when it is null nothing happens and the
        // controller state stays as it was.
        if (mInputStateController != null) {
            MiMessageUserFragment fragment = mInputStateController.getFragment();
            if (fragment.binding != null) {
                // When the controller is in state 3 the keyboard is hidden first; the state then
                // becomes 2, matching the switchPanel(2) call.
                if (mInputStateController.state == 3) {
                    fragment.hideKeyboard();
                }
                mInputStateController.state = 2;
                fragment.switchPanel(2);
                mInputStateController.hideGiftView();
                ViewGroup.LayoutParams layoutParams = ((FragmentMessageUserBinding) fragment.binding).stickerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = UIHelper.ensureKeyboardHeight("default");
                ((FragmentMessageUserBinding) fragment.binding).stickerView.setLayoutParams(layoutParams);
                ((FragmentMessageUserBinding) fragment.binding).getRoot().post(() -> fragment.scrollToBottom());
                ((FragmentMessageUserBinding) fragment.binding).stickerView.setVisibility(VISIBLE);
                ((FragmentMessageUserBinding) fragment.binding).bottomPanel.setVisibility(VISIBLE);
            }
        }
    }

    /** Opens the emoji and sticker panel (see notifyChangeSticker). */
    public static void showEmojiPanel(MessageChatFooter footer) {
        footer.notifyChangeSticker();
    }

    private void notifyChangeToVoice() {
    }

    /**
     * Builds a SentText message from etInput's current text.
     */
    private void notifyTextMessage() {
        LanguageMessage msg = new LanguageMessage();
        msg.type = CallEventType.SentText;
        int price = unitPrice.msgChatPrice;
        msg.text = mEditText.getText().toString();
        // Whitespace-only text trims to empty, so nothing is sent and the text stays in the field;
        // a missing controller also blocks sending.
        if (!TextUtils.isEmpty(msg.text.trim()) && mInputStateController != null) {
            // send message
            resetEditText();
            mInputStateController.getFragment().sendMessage(msg);
        }
    }

    /**
     * Asks the fragment to start a video call to its own targetJid, not mTargetJid.
     */
    private void notifyVideoRequest() {
        if (mInputStateController != null) {
            MiAbsMessageFragment fragment = mInputStateController.getFragment();
            fragment.requestVideoCall(fragment.targetJid);
        }
    }

    /**
     * The limit defaults to 0 when mainInfo or its iceBreakConfig is missing, so every size, even
     * 0, reaches the limit toast. With a limit of 5, five stored replies show that toast, while
     * four go on to the availability check and then the dialog.
     */
    private void onAddReplyClick() {
        if (replyConfig == null || replyConfig.replies == null) {
            return;
        }
        int maxCount = 0;
        if (UserSession.getInstance().mainInfo != null && UserSession.getInstance().mainInfo.iceBreakConfig != null) {
            maxCount = UserSession.getInstance().mainInfo.iceBreakConfig.messageLimit;
        }
        if (replyConfig.replies.size() >= maxCount) {
            AppToast.makeText(Toast.LENGTH_SHORT, MiApp.instance, getResources().getText(2131886125)).show();
            return;
        }
        if (!IceBreakManager.isIceBreakAvailable()) {
            AppToast.makeText(Toast.LENGTH_SHORT, MiApp.instance, getResources().getText(2131886269)).show();
            return;
        }
        showAddReplyDialog();
    }

    /**
     * Opens the list editor only when quick replies are loaded.
     */
    private void onEditReplyClick() {
        if (replyConfig == null || replyConfig.replies == null) {
            return;
        }
        showEditReplyDialog();
    }

    /**
     * The subscription is not stored; bindToLifecycle ties it to the activity's lifecycle instead.
     */
    @SuppressLint("CheckResult")
    private void onReplyTextClick(IceBreakItem item) {
        if (mChatFooterBinding == null || mEditText == null) {
            return;
        }
        if (replyConfig == null) {
            return;
        }
        Context context = getContext();
        // The view's context must be the MiVideoChatActivity itself for the lifecycle binding and
        // the cast below to work.
        if (!(context instanceof MiVideoChatActivity)) {
            return;
        }

        if (!UIHelper.isValidActivity((MiVideoChatActivity) context)) {
            return;
        }
        // The lookup runs on the io scheduler and its result comes back on the main thread, where
        // applyReplyFriendStatus touches views.
        Observable<FriendState> observable = FriendManager.getInstance().observeFriendState(mTargetJid)
                .compose(((MiVideoChatActivity) context).<FriendState>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable
                .subscribe(o -> applyReplyFriendStatus(item, o),
                        throwable -> AppToast.makeText(MiApp.instance, 2131887051, Toast.LENGTH_SHORT).show(),
                        Functions.EMPTY_ACTION);
    }

    /**
     * Coins are checked here even when the caller already did so, because the confirm dialog can
     * be answered after the balance has changed.
     */
    private void onSendRequestFriend(MiVideoChatActivity activity) {
        // check coins
        if (!checkCoinsEnough()) {
            EventReporter.logSendMessageDeductConfirmResult(mTargetJid, "gold_inadequate", false);
            CoinStoreFragment.showIn(getContext(), "chatroom", mTargetJid);
            return;
        }
        // The loading indicator shown here is hidden in both onSuccess and onFail.
        activity.showLoading();
        friendRequestDisposable = FriendRequestHelper.sendFriendRequest("chat_room", mTargetJid, "none", "chatroom", new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                FriendRelationship relationship = (FriendRelationship) o;
                activity.hideLoading();
                // SEND_FRIEND needs no UI beyond the status update below; FRIEND also adds the
                // peer locally and shows a toast that includes userName.
                if (relationship == FriendRelationship.SEND_FRIEND) {
                    //发送好友请求成功
                } else if (relationship == FriendRelationship.FRIEND) {
                    AppToast.makeText(Toast.LENGTH_SHORT, MiApp.instance, getResources().getString(2131886127, userName)).show();
                    FriendManager.getInstance().addFriend(mTargetJid, "chat_room");
                }
                // The result text is "coins fail" only for FRIEND_COINS_FAIL, and the success flag
                // is true only for SEND_FRIEND.
                EventReporter.logSendMessageDeductConfirmResult(mTargetJid,
                        relationship == FriendRelationship.FRIEND_COINS_FAIL ? "coins fail" : "",
                        relationship == FriendRelationship.SEND_FRIEND ? true : false);
                // Refreshes mainInfo, which checkCoinsEnough reads for the price.
                UserSession.getInstance().requestMainInfo(null);
                // Every success result, including FRIEND_COINS_FAIL, moves the footer to
                // REQUEST_FRIEND, which shows the input.
                updateFriendStatus(FriendState.REQUEST_FRIEND);
            }

            @Override
            public void onFail(String message) {
                activity.hideLoading();
                //发送好友请求失败
                EventReporter.logSendMessageDeductConfirmResult(mTargetJid, message, false);
            }
        });
    }

    private void resetEditText() {
        mEditText.setText("");
    }

    /**
     * Snaps to the final state of startDefaultStateAnimator without animating. currentProgress is
     * not changed, so the next animation starts from whatever value the last one left.
     */
    private void setToDefault() {
        mChatFooterBinding.ivDefaultIcon.setVisibility(VISIBLE);
        mChatFooterBinding.ivVoice.setVisibility(VISIBLE);
        mChatFooterBinding.ivHiddenIcon.setVisibility(GONE);

        if (useAlphaAnim) {
            // setImageAlpha changes the drawable's alpha, separate from the view alpha that the
            // animators set.
            mChatFooterBinding.ivOptionIcon.setImageAlpha(255);
        }
        mChatFooterBinding.ivOptionIcon.setVisibility(GONE);

        if (useAlphaAnim) {
            mChatFooterBinding.ivInputIcon.setImageAlpha(0);
        }
        mChatFooterBinding.ivInputIcon.setVisibility(GONE);
        mChatFooterBinding.ivSend.setVisibility(GONE);
        mChatFooterBinding.etInput.setVisibility(VISIBLE);
        mChatFooterBinding.etInput.setSingleLine(true);

        mChatFooterBinding.ivDefaultIcon.setScaleX(1.f);
        mChatFooterBinding.ivDefaultIcon.setScaleY(1.f);

        mChatFooterBinding.ivVoice.setScaleX(1.f);
        mChatFooterBinding.ivVoice.setScaleY(1.f);
    }

    /**
     * Snaps to the final state of startInputStateAnimator: default and voice icons scaled to 0 and
     * hidden, send shown, and etInput single line only when singleLine is true.
     */
    private void setToInput(boolean singleLine) {
        mChatFooterBinding.ivDefaultIcon.setVisibility(GONE);
        mChatFooterBinding.ivVoice.setVisibility(GONE);
        if (useAlphaAnim) {
            mChatFooterBinding.ivOptionIcon.setImageAlpha(0);
        }
        mChatFooterBinding.ivOptionIcon.setVisibility(GONE);
        mChatFooterBinding.ivHiddenIcon.setVisibility(GONE);

        if (useAlphaAnim) {
            mChatFooterBinding.ivInputIcon.setImageAlpha(255);
        }
        mChatFooterBinding.ivInputIcon.setVisibility(GONE);
        mChatFooterBinding.ivSend.setVisibility(VISIBLE);
        mChatFooterBinding.etInput.setVisibility(VISIBLE);
        mChatFooterBinding.etInput.setSingleLine(singleLine);

        mChatFooterBinding.ivDefaultIcon.setScaleX(0.f);
        mChatFooterBinding.ivDefaultIcon.setScaleY(0.f);

        mChatFooterBinding.ivVoice.setScaleX(0.f);
        mChatFooterBinding.ivVoice.setScaleY(0.f);
    }

    /**
     * The cast assumes the context is a MiVideoChatActivity; any exception from show, such as a
     * FragmentManager whose state is already saved, is swallowed.
     */
    private void showAddReplyDialog() {
        if (!UIHelper.isValidActivity(getContext())) {
            return;
        }
        AddIceBreakDialog dialog = new AddIceBreakDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        try {
            dialog.show(((MiVideoChatActivity) getContext()).getSupportFragmentManager(), AddIceBreakDialog.class.getName());
        } catch (Exception e) {

        }
        // The click event is reported even when showing the dialog failed.
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("user_jid", UserSession.getCurrentJid());
        EventReporter.sendEvent("event_add_to_click", params);
    }

    private void showEditReplyDialog() {
        if (!UIHelper.isValidActivity(getContext())) {
            return;
        }
        IceBreakListDialog dialog = new IceBreakListDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        try {
            // Failures while showing are swallowed, as in showAddReplyDialog.
            dialog.show(((MiVideoChatActivity) getContext()).getSupportFragmentManager(), IceBreakListDialog.class.getName());
        } catch (Exception e) {

        }
    }

    /**
     * Both input states use one animator; the difference between them was already applied by
     * setSingleLine before this posted call ran.
     */
    private void startAnimator() {
        switch (currentState) {
            case STATE_DEFAULT:
                this.startDefaultStateAnimator();
                break;
            case STATE_MULTI_LINE_INPUT:
                this.startInputStateAnimator();
                break;
            case STATE_SINGLE_LINE_INPUT:
                this.startInputStateAnimator();
                break;
        }
    }

    /**
     * Tweens progress from its current value up to 1 over the remaining share of ANIMATE_DURATION.
     */
    private void startDefaultStateAnimator() {
        this.cancelAnimator();
        if (useAlphaAnim) {
            mChatFooterBinding.ivSend.setImageAlpha(255);
            mChatFooterBinding.ivSend.setVisibility(View.GONE);
            mChatFooterBinding.ivOptionIcon.setImageAlpha(255);
        } else {
            mChatFooterBinding.ivInputIcon.setVisibility(View.GONE);
            mChatFooterBinding.ivOptionIcon.setVisibility(View.GONE);
            mChatFooterBinding.ivSend.setVisibility(View.GONE);
        }

        // From p = 0.3 the run lasts 200 × 0.7 = 140 ms; from p = 1 it lasts 0 ms and only the
        // start and end handlers take effect.
        this.progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 1L);
        this.progressValueAnimator.setDuration(
                (long) (ANIMATE_DURATION * (1.f - currentProgress)));
        this.progressValueAnimator.addUpdateListener(animation -> applyDefaultAnimator(animation));
        // The start handler makes the default and voice icons visible so they can grow in, and the
        // end handler pins their scale to exactly 1 and hides send and the input icon.
        this.progressValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mChatFooterBinding.ivDefaultIcon.setScaleX(1.f);
                mChatFooterBinding.ivDefaultIcon.setScaleY(1.f);

                mChatFooterBinding.ivVoice.setScaleX(1.f);
                mChatFooterBinding.ivVoice.setScaleY(1.f);

                mChatFooterBinding.ivSend.setVisibility(GONE);
                mChatFooterBinding.ivInputIcon.setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mChatFooterBinding.ivVoice.setVisibility(VISIBLE);
                mChatFooterBinding.ivDefaultIcon.setVisibility(VISIBLE);
                mChatFooterBinding.ivOptionIcon.setVisibility(GONE);
            }
        });
        this.progressValueAnimator.start();
    }

    /**
     * Tweens progress from its current value down to 0; the duration is p × 200 ms, so 60 ms from
     * p = 0.3 and 0 ms from p = 0.
     */
    private void startInputStateAnimator() {
        this.cancelAnimator();

        if (useAlphaAnim) {
            mChatFooterBinding.ivSend.setImageAlpha(255);
            mChatFooterBinding.ivInputIcon.setImageAlpha(255);
            mChatFooterBinding.ivOptionIcon.setImageAlpha(255);
        } else {
            mChatFooterBinding.ivInputIcon.setVisibility(View.GONE);
            mChatFooterBinding.ivOptionIcon.setVisibility(View.GONE);
            mChatFooterBinding.ivSend.setVisibility(View.VISIBLE);
        }
        this.progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 0L);
        long duration = (long) (currentProgress * ANIMATE_DURATION);
        this.progressValueAnimator.setDuration(duration);
        this.progressValueAnimator.addUpdateListener(animation -> applyInputAnimator(animation));
        // The default icons stay visible while they shrink and are hidden only at the end, when
        // the send icon is shown.
        this.progressValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mChatFooterBinding.ivDefaultIcon.setScaleX(0.f);
                mChatFooterBinding.ivDefaultIcon.setScaleY(0.f);

                mChatFooterBinding.ivVoice.setScaleX(0.f);
                mChatFooterBinding.ivVoice.setScaleY(0.f);
                mChatFooterBinding.ivVoice.setVisibility(GONE);
                mChatFooterBinding.ivDefaultIcon.setVisibility(GONE);
                mChatFooterBinding.ivOptionIcon.setVisibility(GONE);

                mChatFooterBinding.ivSend.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mChatFooterBinding.ivVoice.setVisibility(VISIBLE);
                mChatFooterBinding.ivDefaultIcon.setVisibility(VISIBLE);

                mChatFooterBinding.ivInputIcon.setVisibility(GONE);
                mChatFooterBinding.ivOptionIcon.setVisibility(GONE);
            }
        });
        this.progressValueAnimator.start();
    }

    /**
     * Unknown state values match no case, so the views stay as they are.
     */
    private void updateState(boolean useAnimator) {
        switch (currentState) {
            case STATE_DEFAULT:
                this.changeToDefaultMode(useAnimator);
                break;
            case STATE_MULTI_LINE_INPUT:
                this.changeToInputModeMultiLines(useAnimator);
                break;
            case STATE_SINGLE_LINE_INPUT:
                this.changeToInputModeSingleLine(useAnimator);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void attach(FooterListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Must run once before most other methods. The layout is inflated and attached to this view,
     * the view fields are filled in, and the initial friend, input and quick-reply state is set
     * up.
     */
    public void bindUserUi() {
        mChatFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493235, this, true);
        mSend = mChatFooterBinding.ivSend;
        mEditText = mChatFooterBinding.etInput;
        // On focus the input background is swapped, the keyboard is requested, and a single-line
        // input widens to multi-line; on losing focus only the background changes.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mChatFooterBinding.inputBackground.setBackgroundResource(2131230977);
            } else {
                mChatFooterBinding.inputBackground.setBackgroundResource(2131230976);
            }
            if (hasFocus) {
                if (mInputStateController != null) {
                    mInputStateController.showKeyboard();
                }
            }
            if (hasFocus && currentState == STATE_SINGLE_LINE_INPUT) {
                setState(STATE_MULTI_LINE_INPUT, true);
            }
        });

        mChatFooterBinding.ivSend.setOnClickListener(this);

        mChatFooterBinding.ivVoice.setOnClickListener(this);

        mChatFooterBinding.ivDefaultIcon.setOnClickListener(this);
        mChatFooterBinding.ivHiddenIcon.setOnClickListener(this);
        mChatFooterBinding.ivOptionIcon.setOnClickListener(this);

        mChatFooterBinding.etInput.addTextChangedListener(this);
        mChatFooterBinding.ivInputIcon.setOnClickListener(this);
        mChatFooterBinding.translateSwitch.setImages(2131232345, 2131232344);
        mChatFooterBinding.translateSwitch.setChecked(TranslateManager.getInstance().translateEnabled);
        // This click only writes the preferences; the switch's checked state is set in
        // onConfigurationChange when a change event carries is_open_translate.
        mChatFooterBinding.translateSwitch.setOnClickListener((view) -> {
            boolean isEnabled = !TranslateManager.getInstance().translateEnabled;
            PreferenceStore.getInstance().putBoolean("is_open_translate", isEnabled);
            PreferenceStore.getInstance().putBoolean("has_changed_translation", true);
        });
        mChatFooterBinding.ivAddFriend.setOnClickListener(view -> onAddFriendClick(view));
        // Friend status is read here, so setTargetJid must come before bindUserUi for the first
        // check to run.
        updateFriendStatus();
        // Snaps to the current state without animation.
        updateState(false);

        // Removed again in destroy.
        FriendManager.getInstance().addListener(this);

        mChatFooterBinding.btnReplyCancel.setOnClickListener(this);
        mChatFooterBinding.btnReplyEdit.setOnClickListener(this);
        mChatFooterBinding.tvAddReply.setOnClickListener(this);
        mChatFooterBinding.tvReplyTitle.setOnClickListener(this);

        initReplyText();
    }

    /**
     * Unlike onReplyListClick, closing here leaves the input state and the keyboard untouched.
     */
    public void closeReplyList() {
        if (mChatFooterBinding == null) {
            return;
        }
        replyListOpen = false;
        updateReplyListStatus();
    }

    /**
     * Called from onDetachedFromWindow. It unhooks the text and focus listeners, disposes both
     * subscriptions, leaves both stores, stops the animator and drops the footer listener.
     */
    public void destroy() {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.etInput.removeTextChangedListener(this);
            mChatFooterBinding.etInput.setOnFocusChangeListener(null);
        }
        if (friendRelationDisposable != null) {
            friendRelationDisposable.dispose();
        }
        if (friendRequestDisposable != null) {
            friendRequestDisposable.dispose();
        }
        PreferenceStore.getInstance().removeListener(this);
        FriendManager.getInstance().removeListener(this);
        this.cancelAnimator();
        detach(null);
    }

    @Override
    public void detach(FooterListener listener) {
        // The argument is ignored; the stored listener is always cleared.
        this.listener = null;
    }

    public View getFocusView() {
        return mEditText;
    }

    public int getState() {
        return this.currentState;
    }

    @Override
    public boolean interceptTrack(String track) {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        // For a blocked peer every click on the footer is ignored.
        if (ApiHelper.isBlocked(mTargetJid)) return;
        switch (v.getId()) {
            case R.id.iv_send:
                // interceptCall returning true stops the send; the sticker button is gated by the
                // same check.
                if (!UserSession.getInstance().interceptCall(getContext(), "chatroom", "send_message")) {
                    this.notifyTextMessage();
                }
                break;
            case R.id.ib_bottom_sheet:
                if (!UserSession.getInstance().interceptCall(getContext(), "chatroom", "send_message")) {
                    this.notifyChangeSticker();
                }
                break;
            case R.id.ib_iv_video_icon:
                this.launchVideoCall();
                break;
            case R.id.ib_voice_icon:
                // Without RECORD_AUDIO the permission is requested with request code 3 through the
                // context cast to Activity; notifyChangeToVoice runs only when the permission is
                // already held.
                if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
                    EasyPermissions.requestPermissions((Activity) getContext(), null, 3, Manifest.permission.RECORD_AUDIO);
                } else {
                    this.notifyChangeToVoice();
                }
                break;
            case R.id.ib_gift_icon:
                this.notifyChangeGift();
                break;
            case R.id.btn_reply_list:
                onReplyListClick();
                break;
            case R.id.btn_reply_cancel:
                if (mChatFooterBinding == null) {
                    return;
                }
                setState(STATE_DEFAULT, true);
                break;
            // Both ids lead to the same add-reply flow with its limit checks.
            case R.id.btn_add_replay:
            case R.id.tv_icebreak_sub_title:
                onAddReplyClick();
                break;
            case R.id.btn_icebreak_edit:
                onEditReplyClick();
                break;
        }
    }

    @Override
    public void onConfigurationChange(PreferenceStore.ChangeEvent<?> newConfig) {
        if (newConfig == null) {
            return;
        }
        // The first quick-reply event only loads the config, without refreshing the list. Later
        // events serialise the current config with Gson and reload and redraw only when that JSON
        // differs from the stored string; identical JSON does nothing.
        if (TextUtils.equals(newConfig.key, "user_quick_reply")) {
            if (replyConfig == null) {
                replyConfig = IceBreakManager.loadQuickReplies();
                return;
            }
            String oldConfig = replyConfig == null ? null : new Gson().toJson(replyConfig);
            String newConfigStr = PreferenceStore.getInstance().getString("user_quick_reply");
            if (!TextUtils.equals(oldConfig, newConfigStr)) {
                replyConfig = IceBreakManager.loadQuickReplies();
                updateReplyList();
            }
            return;
        }
        // The switch is set from the stored value, not from the event's contents.
        if (newConfig.has("is_open_translate")) {
            boolean isOpenTranslate = PreferenceStore.getInstance().getBoolean("is_open_translate");
            if (isOpenTranslate) {
                if (mChatFooterBinding != null) {
                    mChatFooterBinding.translateSwitch.setChecked(true);
                }
            } else {
                if (mChatFooterBinding != null) {
                    mChatFooterBinding.translateSwitch.setChecked(false);
                }
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, the footer no longer receives friend or preference events until those
        // listeners are registered again.
        destroy();
    }

    @Override
    public void onFriend(String targetJid, String status) {
        // Events for other peers, or arriving before a target is set, are ignored; a match
        // re-reads the state through updateFriendStatus.
        if (TextUtils.isEmpty(mTargetJid)) {
            return;
        }
        if (TextUtils.equals(mTargetJid, targetJid)) {
            updateFriendStatus();
        }
    }

    @Override
    public void onFriendRejected(String targetJid, String jid) {

    }

    @Override
    public void onFriendRequest(String targetJid, String jid) {

    }

    @Override
    public void onItemClick(Object item) {
        if (!(item instanceof IceBreakItem)) {
            return;
        }
        if (mChatFooterBinding == null) {
            return;
        }
        if (replyConfig == null) {
            return;
        }
        IceBreakItem iceBreakItem = (IceBreakItem) item;
        // Status 1 and -1 each show their own toast, 2 goes on to the friend check, and any other
        // value does nothing.
        switch (iceBreakItem.status) {
            case 1:
                AppToast.makeText(Toast.LENGTH_SHORT, MiApp.instance, getResources().getText(2131886270)).show();
                break;
            case -1:
                AppToast.makeText(Toast.LENGTH_SHORT, MiApp.instance, getResources().getText(2131887053)).show();
                break;
            case 2:
                onReplyTextClick(iceBreakItem);
                break;
        }
    }

    /**
     * Runs on every layout pass. The voice button's window rectangle is computed into the reused
     * pos and triggerRect and passed to the listener; a button at (40, 1800) measuring 96 by 96
     * gives (40, 1800, 136, 1896).
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int r, int b) {
        super.onLayout(changed, left, top, r, b);
        if (mChatFooterBinding != null) {
            try {
                mChatFooterBinding.ivVoice.getLocationInWindow(pos);
                triggerRect.left = pos[0];
                triggerRect.top = pos[1];
                triggerRect.right = triggerRect.left + mChatFooterBinding.ivVoice.getMeasuredWidth();
                triggerRect.bottom = pos[1] + mChatFooterBinding.ivVoice.getMeasuredHeight();
                if (listener != null) {
                    listener.onPositionDetermined(triggerRect.left, triggerRect.top,
                            triggerRect.right, triggerRect.bottom);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Toggles the list; on close the bar returns to multi-line input and the keyboard is
     * requested.
     */
    public void onReplyListClick() {
        if (mChatFooterBinding == null) {
            return;
        }
        replyListOpen = !replyListOpen;
        updateReplyListStatus();
        if (!replyListOpen) {
            setState(STATE_MULTI_LINE_INPUT, true);
            mInputStateController.showKeyboard();
        }
    }

    /**
     * Chooses the send button background by whether the trimmed text is empty, so "  " gets the
     * same background as an empty field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String msg = s.toString();
        if (TextUtils.isEmpty(msg.trim())) {
            mSend.setBackgroundResource(2131232069);
        } else {
            mSend.setBackgroundResource(2131232758);
        }
    }

    public void onTimeOut() {
        isTimeOut = true;
    }

    @Override
    public void onUnfriend(String targetJid) {
        // Same filter as onFriend: only the current peer's changes refresh the footer.
        if (TextUtils.isEmpty(mTargetJid)) {
            return;
        }
        if (TextUtils.equals(mTargetJid, targetJid)) {
            updateFriendStatus();
        }
    }

    public void requestViewFocus() {
        mEditText.requestFocus();
    }

    public void setAnchorInfo(VCProto.UnitPrice unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setChatMessageBottom(int bottom) {

    }

    public void setInputStateController(MiMessageUserFragment.InputStateController mInputStateController) {
        this.mInputStateController = mInputStateController;
    }

    /**
     * Stores the state and then updates the views; when needAnimate is true, the visible change
     * waits for a posted animator.
     */
    public void setState(int state, boolean needAnimate) {
        this.currentState = state;
        updateState(needAnimate);
    }

    /**
     * Does not refresh friend status by itself; bindUserUi and friend events do that.
     */
    public void setTargetJid(String targetJid) {
        mTargetJid = targetJid;
    }

    /**
     * Shows the coin store for source and anchorJid, or closes the one that is open (the chat
     * collapses its panels this way).
     */
    public void toggleRechargeFragment(String source, boolean show, String anchorJid) {
        // When show is false, only a CoinStoreFragment found under its simple class name is
        // dismissed, and that lookup needs a FragmentActivity context.
        if (show) {
            CoinStoreFragment.showIn(getContext(), source, anchorJid);
        } else if (getContext() instanceof FragmentActivity) {
            Fragment fragment = ((FragmentActivity) getContext()).getSupportFragmentManager()
                    .findFragmentByTag(CoinStoreFragment.class.getSimpleName());
            if (fragment instanceof CoinStoreFragment) {
                ((CoinStoreFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setTouchDispatcher(View view) {
        if (mChatFooterBinding != null) {
            // Registered only when the layout is bound. Events pass to the given view, and false
            // is returned so the button also handles them.
            mChatFooterBinding.ivVoice.setOnTouchListener((v, event) -> {
                if (event == null || getContext() == null) {
                    return false;
                }
                // Without RECORD_AUDIO no events are forwarded.
                if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
                    return false;
                }
                // While timed out, events other than ACTION_UP are consumed and not forwarded; an
                // ACTION_UP clears the flag and is forwarded.
                if (isTimeOut && event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                isTimeOut = false;
                view.dispatchTouchEvent(event);
                return false;
            });
        }
    }

    public void setUserName(String name) {
        userName = name;
    }

    @SuppressLint("CheckResult")
    private void updateFriendStatus() {
        if (mChatFooterBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(mTargetJid)) {
            return;
        }
        // A known friend shows the input at once and needs no lookup.
        if (UIHelper.isFriend(mTargetJid)) {
            mChatFooterBinding.ivAddFriend.setVisibility(GONE);
            mChatFooterBinding.layoutInput.setVisibility(VISIBLE);
            return;
        }
        // The input is shown while the lookup runs; applyFriendStatus then sets the final layout
        // on each emission, and errors leave the layout as it is.
        mChatFooterBinding.ivAddFriend.setVisibility(GONE);
        mChatFooterBinding.layoutInput.setVisibility(VISIBLE);
        if (friendRelationDisposable != null) {
            friendRelationDisposable.dispose();
        }
        friendRelationDisposable = FriendManager.getInstance().observeFriendState(mTargetJid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> applyFriendStatus(o), throwable -> {
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Only NO_FRIEND, FRIEND and REQUEST_FRIEND change the views; other states leave them as they
     * are. The binding must already exist.
     */
    private void updateFriendStatus(FriendState status) {
        switch (status) {
            case NO_FRIEND:
                mChatFooterBinding.ivAddFriend.setVisibility(VISIBLE);
                mChatFooterBinding.layoutInput.setVisibility(GONE);
                break;
            case FRIEND:
            case REQUEST_FRIEND:
                mChatFooterBinding.ivAddFriend.setVisibility(GONE);
                mChatFooterBinding.layoutInput.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    // icebreak
    final Rect triggerRect = new Rect();
    /**
     * Buffers reused on each onLayout pass, so layout does not allocate a new array and Rect.
     */
    final int[] pos = new int[2];

    /**
     * The config is loaded before the list is built, and the preference listener is added last, so
     * change events find the adapter in place.
     */
    private void initReplyText() {
        replyConfig = IceBreakManager.loadQuickReplies();
        initReplyList();
        PreferenceStore.getInstance().addListener(this);
    }

    private void initReplyList() {
        adapter = new MultiTypeAdapter(new ArrayList<>());
        adapter.register(IceBreakItem.class, new IceBreakStatusAdapter(this));
        mChatFooterBinding.rvReply.setAdapter(adapter);
        mChatFooterBinding.rvReply.setLayoutManager(new LinearLayoutManager(getContext()));
        Drawable drawable = getContext().getResources().getDrawable(2131231153);
        DividerDecoration divider = new DividerDecoration(drawable, true, false);
        // Divider drawn with no inset.
        divider.padding = 0;
        mChatFooterBinding.rvReply.addItemDecoration(divider);
        adapter.setItems(new ArrayList<>(replyConfig.replies));
        updateReplyList();
    }

    /**
     * List height is (replies + 1) × 44dp, clamped between 96dp and 200dp: no replies gives 44dp,
     * raised to 96dp; two give 132dp; five give 264dp, cut to 200dp.
     */
    private void updateReplyList() {
        if (adapter != null) {
            adapter.setItems(new ArrayList<>(replyConfig.replies));
            adapter.notifyDataSetChanged();
        }
        int maxHeight = DensityUtils.dpToPx(200);
        int minHeight = DensityUtils.dpToPx(96);
        int size = replyConfig.replies.size() + 1;
        int itemHeight = DensityUtils.dpToPx(44);
        int listHeight = size * itemHeight;
        listHeight = Math.max(listHeight, minHeight);
        listHeight = Math.min(listHeight, maxHeight);

        LayoutParams params = (LayoutParams) mChatFooterBinding.layoutReplyList.getLayoutParams();
        params.height = listHeight;
        mChatFooterBinding.layoutReplyList.setLayoutParams(params);

        // With no replies, the title and list are hidden and the add-reply entry is shown instead.
        if (replyConfig == null || replyConfig.replies == null || replyConfig.replies.isEmpty()) {
            mChatFooterBinding.tvReplyTitle.setVisibility(GONE);
            mChatFooterBinding.rvReply.setVisibility(GONE);
            mChatFooterBinding.tvAddReply.setVisibility(VISIBLE);
        } else {
            mChatFooterBinding.tvReplyTitle.setVisibility(VISIBLE);
            mChatFooterBinding.rvReply.setVisibility(VISIBLE);
            mChatFooterBinding.tvAddReply.setVisibility(GONE);
        }
    }

    private void updateReplyListStatus() {
        if (mChatFooterBinding == null) {
            return;
        }
        // Opening also reports a page-show event each time.
        if (replyListOpen) {
            mChatFooterBinding.layoutReplyList.setVisibility(VISIBLE);
            //事件上报
            ArrayMap params = EventReporter.buildBaseParams();
            params.put("user_jid", UserSession.getCurrentJid());
            EventReporter.sendEvent("event_icebreak_page_show", params);
        } else {
            mChatFooterBinding.layoutReplyList.setVisibility(GONE);
        }
        if (mInputStateController != null) {
            MiMessageUserFragment fragment = mInputStateController.getFragment();
            Drawable singleDrawable;
            // Opening hides the gift and sticker views and the keyboard, drops the bottom margin,
            // restores it after 200 ms, and stops the message list from dispatching; both branches
            // swap the quick-reply entry's end drawable.
            if (replyListOpen) {
                mInputStateController.hideGiftView();
                mInputStateController.hideStickerView();
                fragment.hideBottomMargin();
                fragment.hideKeyboard();
                fragment.listView.postDelayed(() -> fragment.updateBottomMargin(), 200);
                singleDrawable = MiApp.instance.getResources().getDrawable(2131232014);
                // setCompoundDrawables draws the drawable with its current bounds, so the bounds
                // are set to its intrinsic size first.
                singleDrawable.setBounds(0, 0, singleDrawable.getIntrinsicWidth(), singleDrawable.getIntrinsicHeight());
                Drawable finalSingleDrawable = singleDrawable;
                ((FragmentMessageUserBinding) fragment.binding).quickReplyEntry.setCompoundDrawables(null, null, finalSingleDrawable, null);
                ((FragmentMessageUserBinding) fragment.binding).messageList.setAllowDispatcher(false);
            } else {
                singleDrawable = MiApp.instance.getResources().getDrawable(2131232013);
                singleDrawable.setBounds(0, 0, singleDrawable.getIntrinsicWidth(), singleDrawable.getIntrinsicHeight());
                Drawable finalSingleDrawable = singleDrawable;
                ((FragmentMessageUserBinding) fragment.binding).quickReplyEntry.setCompoundDrawables(null, null, finalSingleDrawable, null);
            }
        }
    }

    /** Run when the user confirms the paid friend request in the RequestFriendWidget. */
    public interface Callback extends View.OnClickListener {
    }
}
