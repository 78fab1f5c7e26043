/*
 * Routes a click to one of many unrelated actions, chosen by the integer kind stored with the
 * target object, so a single listener class serves coin store, payment, chat, dialog, match, login
 * and card screens. Each branch casts target to the type its kind expects and acts on that
 * object's fields or methods. There is no type check, so a wrong pairing throws ClassCastException
 * at click time. Kinds 0 to 20 have their own branches, and every other value falls through to the
 * FriendShipView handler. The clicked view is passed on only where a branch needs it.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import androidx.collection.ArrayMap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import app.analytics.EventReporter;
import app.call.CallMode;
import call.CallNoticeDialog;
import app.bootstrap.CallbackDispatcher;
import bindings.FragmentMessageUserBinding;
import app.databinding.FragmentLoginFormBinding;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.footer.MessageChatFooter;
import com.priretec.chat.module.dialog.PropPurchaseWidget;
import com.priretec.chat.module.dialog.RequestFriendWidget;
import com.priretec.chat.module.dialog.VipWidget;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.module.faceu.FaceFilterItemView;
import com.priretec.chat.module.faceu.FaceuFragment;
import com.priretec.chat.module.login.LoginFragment;
import com.priretec.chat.module.match.fachat.ActionDialog;
import com.priretec.chat.module.match.fachat.ActionPanel;
import com.priretec.chat.module.match.fachat.AutoHangUpPanel;
import com.priretec.chat.module.match.fachat.CloseOnSuccessCallback;
import com.priretec.chat.module.match.fachat.EvaluationDialog;
import com.priretec.chat.module.match.fachat.MatchSexFilterDialog;
import com.priretec.chat.module.match.fachat.MatchSuccessDialog;
import com.priretec.chat.module.mine.MiUserDetailActivity;
import com.priretec.chat.ui.widgets.FriendShipView;
import com.priretec.chat.utility.UIHelper;

import java.util.List;


import payment.ui.OrderStatusDialog;
import payment.ui.PaymentPendingSheet;

import billing.OrderController;

import ui.match.MatchFragment;

import app.anchor.spot.SpotCardHolder;

import session.UserSession;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector, fixed at construction and read on every click.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CoinStoreFragment coinStoreFragment = (CoinStoreFragment) obj;
                // The callback may be null; when it is set, it is told of the close before the
                // fragment is dismissed.
                CoinStoreCallback coinStoreCallback = coinStoreFragment.purchaseRecord;
                if (coinStoreCallback != null) {
                    coinStoreCallback.onClosed();
                }
                // Dismissing with state loss allowed avoids an exception if the click lands after
                // the fragment's state was saved.
                coinStoreFragment.dismissAllowingStateLoss();
                return;
            case 1:
                PaymentChannelFragment paymentChannelFragment = (PaymentChannelFragment) obj;
                // Returns without action unless the host activity is valid and both a selected
                // entry and a SKU are present.
                if (!UIHelper.isValidActivity(paymentChannelFragment.getActivity()) || paymentChannelFragment.selectedItem == null || paymentChannelFragment.sku == null) {
                    return;
                }
                List<OrderController> list = paymentChannelFragment.orders;
                // A null or empty method list also ends the click silently.
                if (list == null || list.isEmpty()) {
                    return;
                }
                OrderController selectedMethod = null;
                for (OrderController method : paymentChannelFragment.orders) {
                    // The selection stores the hash code of the chosen method
                    if (method.hashCode() == paymentChannelFragment.selectedItem.methodHashCode) {
                        selectedMethod = method;
                        break;
                    }
                }
                // If no method's hash code matches the selection, the click does nothing.
                if (selectedMethod != null) {
                    String productId = paymentChannelFragment.sku.getProductId();
                    ArrayMap buildBaseParams = EventReporter.buildBaseParams();
                    buildBaseParams.putAll(EventReporter.buildBundleParams(selectedMethod.params));
                    // The sku entry is put last, so it overwrites any sku key that the method's
                    // params brought in.
                    buildBaseParams.put("sku", productId);
                    EventReporter.sendEvent("event_payment_start_method_click", buildBaseParams);
                    // The child fragment manager is set on the controller before pay runs, so it
                    // is already in place during that call.
                    selectedMethod.fragmentManager = paymentChannelFragment.getChildFragmentManager();
                    // The pay result comes back through a CallbackDispatcher bound to this
                    // fragment.
                    selectedMethod.pay(paymentChannelFragment.getActivity(), paymentChannelFragment.sku, new CallbackDispatcher(paymentChannelFragment, 7));
                    return;
                }
                return;
            case 2:
                OrderStatusDialog orderStatusDialog = (OrderStatusDialog) obj;
                if (UIHelper.isValidActivity(orderStatusDialog.getActivity())) {
                    // Polling stops before the host activity is finished, which closes the whole
                    // screen rather than only this dialog; with an invalid activity nothing is
                    // changed.
                    orderStatusDialog.stopPolling();
                    orderStatusDialog.getActivity().finish();
                    return;
                }
                return;
            case 3:
                PaymentPendingSheet paymentPendingSheet = (PaymentPendingSheet) obj;
                paymentPendingSheet.dismissAllowingStateLoss();
                return;
            case 4:
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) obj;
                if (miAbsMessageFragment.getActivity() != null) {
                    // The report's detail text is loaded from a string resource of the fragment.
                    String reportTitle = miAbsMessageFragment.getString(2131887227);
                    // The report targets the chat's jid, with source chatroom and the avatar of
                    // actionItem.user.
                    ReportDialogFragment reportDialogFragment = ReportDialogFragment.newInstance(miAbsMessageFragment.targetJid, "chatroom", UserSession.getAvatarUrl(miAbsMessageFragment.actionItem.user));
                    reportDialogFragment.detailText = reportTitle;
                    reportDialogFragment.show(miAbsMessageFragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                    return;
                }
                return;
            case 5:
                MiMessageUserFragment miMessageUserFragment = (MiMessageUserFragment) obj;
                ((FragmentMessageUserBinding) miMessageUserFragment.binding).inputView.onReplyListClick();
                return;
            case 6:
                MessageChatFooter.onFriendButtonClick((MessageChatFooter) obj, view);
                return;
            case 7:
                VipWidget vipWidget = (VipWidget) obj;
                // The optional listener runs before the dialog is dismissed; the branch for kind 9
                // uses the reverse order.
                View.OnClickListener onClickListener = vipWidget.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                vipWidget.dismiss();
                return;
            case 8:
                ((PropPurchaseWidget) obj).dialog.dismiss();
                return;
            case 9:
                RequestFriendWidget requestFriendWidget = (RequestFriendWidget) obj;
                // The dialog is dismissed first, and then the optional listener gets the same
                // view.
                requestFriendWidget.dialog.dismiss();
                View.OnClickListener onClickListener2 = requestFriendWidget.listener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 10:
                MatchFragment matchFragment = (MatchFragment) obj;
                // The event carries both the matched anchor's jid and the current user's jid.
                String str = matchFragment.anchorItem.jid;
                ArrayMap buildBaseParams2 = EventReporter.buildBaseParams();
                buildBaseParams2.put("target_jid", str);
                buildBaseParams2.put("jid", UserSession.getCurrentJid());
                EventReporter.sendEvent("event_matching_success_continue_click", buildBaseParams2);
                // The shared call state is reset to NORMAL before a new match starts.
                MiApp.instance.callState.setValue(CallMode.NORMAL);
                matchFragment.startMatching();
                return;
            case 11:
                FaceuFragment faceuFragment = (FaceuFragment) obj;
                // The clicked view must be a FaceFilterItemView, since it is cast directly.
                faceuFragment.onFilterItemClick((FaceFilterItemView) view);
                return;
            case 12:
                ((CallNoticeDialog) obj).dialog.dismiss();
                return;
            case 13:
                LoginFragment loginFormFragment = (LoginFragment) obj;
                ((FragmentLoginFormBinding) loginFormFragment.binding).accountInput.setText("");
                return;
            case 14:
                ((EvaluationDialog) obj).sendEvaluation(false);
                return;
            case 15:
                ((ActionPanel) obj).dialog.dismiss();
                return;
            case 16:
                ((ActionDialog) obj).dismiss();
                return;
            case 17:
                MatchSuccessDialog matchSuccessDialog = (MatchSuccessDialog) obj;
                // Blocking runs only when a target jid is known, and the dialog is handed to a
                // CloseOnSuccessCallback to receive the result.
                if (!TextUtils.isEmpty(matchSuccessDialog.targetJid)) {
                    ApiHelper.blockUser(null, matchSuccessDialog.targetJid, new CloseOnSuccessCallback(matchSuccessDialog));
                    return;
                }
                return;
            case 18:
                MatchSexFilterDialog matchSexFilterDialog = (MatchSexFilterDialog) obj;
                matchSexFilterDialog.dismissAllowingStateLoss();
                return;
            case 19:
                AutoHangUpPanel autoHangUpPanel = (AutoHangUpPanel) obj;
                autoHangUpPanel.dismiss();
                // The timer is cancelled and cleared so it stops running once the panel is gone;
                // the null check skips this step when no timer exists.
                CountDownTimer countDownTimer = autoHangUpPanel.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    autoHangUpPanel.timer = null;
                }
                // The panel's note is logged as the target_jid value.
                EventReporter.logGenericEvent("event_matching_flash_dialog_continue_click", "target_jid", autoHangUpPanel.note);
                View.OnClickListener onClickListener3 = autoHangUpPanel.clickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                    return;
                }
                return;
            case 20:
                SpotCardHolder spotCardHolder = (SpotCardHolder) obj;
                // Opens the anchor's detail screen using the card view's context, with source spot
                // and an empty last argument.
                MiUserDetailActivity.start(spotCardHolder.binding.getRoot().getContext(), spotCardHolder.anchorInfo.jid, "spot", "");
                androidx.activity.result.c_2.m("target_jid", spotCardHolder.anchorInfo.jid, "event_spot_card_click");
                return;
            default:
                // Any kind outside 0 to 20 lands here, so the target must then be a
                // FriendShipView.
                FriendShipView.handleInitClick((FriendShipView) obj, view);
                return;
        }
    }
}
