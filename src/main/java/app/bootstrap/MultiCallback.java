/*
 * Bundles several unrelated callbacks into one class. Each instance carries a receiver and a value
 * fixed at construction, which are cast to whatever types the invoked method needs. As a guarded
 * action it records a batch as succeeded in the loader's database, and as a product-details
 * listener it starts a purchase flow. As an Rx consumer or a dialog binder it branches on kind to
 * handle a payment or verification failure, to refresh the spot list, or to fill an action dialog.
 * The caller must pair kind, receiver and value with the method that will run, because a mismatch
 * fails with a ClassCastException.
 */
package app.bootstrap;

import androidx.collection.ArrayMap;
import io.reactivex.functions.Consumer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.anchor.language.LanguageHolder;
import app.analytics.EventReporter;
import event.CallEventType;
import app.chat.state.CountMessage;
import app.anchor.spot.AnchorListErrorConsumer;
import app.profile.setup.PerfectInfoFragment;
import app.ui.callback.ViewClickHandler;
import billing.BillingHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.chat.content.DeleteMessageClickListener;
import com.priretec.chat.module.chat.content.DialogDismissAltListener;
import com.priretec.chat.module.chat.content.MediaSaveOrCopyClickListener;
import com.priretec.chat.module.chat.content.MessageMenuClickListener;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.spot.SpotFragment;
import com.priretec.chat.ui.widgets.ActionDialogFragment;
import com.priretec.chat.utility.ResultCallback;
import app.anchor.spot.AnchorListGrabConsumer;
import payment.PaymentChannelManager;
import payment.ui.PaymentPendingSheet;
import app.anchor.spot.SpotCardViewModel;
import sync.SyncGuard;
import kotlin.jvm.internal.Intrinsics;
import rxutil.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiCallback implements SyncGuard.GuardedAction, com.android.billingclient.api.ProductDetailsResponseListener, Consumer,
        ActionDialogFragment.DialogBindListener {
    // Selects which of the callbacks below this instance carries out.
    public final int kind;
    /**
     * The object the chosen callback acts on, whose runtime type depends on kind: for example a
     * PaymentChannelManager for kind 2, or a View for the profile dialog.
     */
    public final Object receiver;
    /**
     * The callback's extra argument, such as a ResultCallback, a source string, a Context, a
     * message or a fragment; only the kind 2 branch checks it for null.
     */
    public final Object value;

    public MultiCallback(int i, Object arg1, Object arg2) {
        this.kind = i;
        this.receiver = arg1;
        this.value = arg2;
    }

    /**
     * Ignores kind: the receiver must be a WebLoader and the value the batch whose success is
     * written to its database, and it always returns null.
     */
    @Override
    public final Object execute() {
        ((WebLoader) this.receiver).database.recordSuccess((Iterable) this.value);
        return null;
    }

    @Override
    public final void accept(Object t) {
        // Kinds 2 and 3 expect a Throwable and any other kind expects a Long, so an emitted item
        // of another type fails at the cast before anything else runs.
        int i = this.kind;
        if (i == 2) {
            ResultCallback callback = (ResultCallback) this.value;
            Throwable th = (Throwable) t;
            PaymentChannelManager interactiveCardStation = (PaymentChannelManager) this.receiver;
            // This only forces a null check on the manager before anything is logged.
            interactiveCardStation.getClass();
            EventReporter.logPaymentChannelLoadResult("failed", th.toString(), null);
            // On failure, the listeners and the optional callback both receive whatever response
            // is already cached instead of an error.
            interactiveCardStation.notifyListeners(interactiveCardStation.cachedResponse);
            if (callback != null) {
                callback.onResult(interactiveCardStation.cachedResponse);
            }
        } else if (i == 3) {
            String str = (String) this.value;
            Throwable th2 = (Throwable) t;
            PaymentPendingSheet paymentPendingSheet = (PaymentPendingSheet) this.receiver;
            Bundle bundle = paymentPendingSheet.orderArgs;
            // The source is written into the sheet's shared order arguments before logging, so the
            // verify event carries it.
            bundle.putString("from", str);
            // A null error is logged with an empty message.
            String str2 = th2 == null ? "" : th2.getMessage();
            EventReporter.logOtherPaymentPurchaseVerify("failed", "verify failed", paymentPendingSheet.orderArgs, str2);
            // The sheet then moves to its failed result with the reason "exception".
            paymentPendingSheet.handlePaymentResult("failed", "exception");
        } else {
            String str4 = (String) this.value;
            // The emitted Long is cast but not otherwise used; its arrival alone triggers the
            // refresh.
            Long l = (Long) t;
            SpotFragment spotFragment = (SpotFragment) this.receiver;
            // The state switches before the request is made, so it changes even if the request
            // later fails.
            spotFragment.getStateData().setValue(SpotFragment.State.LISTOUT);
            SpotCardViewModel presenter = spotFragment.viewModel;
            String str5 = LanguageHolder.getInstance().selectedKey;
            // Without a selected region this throws after the state change but before the request and the
            // event.
            Objects.requireNonNull(str5);
            presenter.getClass();
            // Results and errors go to consumers bound to the view model, not to the fragment.
            RxUtils.subscribe(ApiProvider.requestAnchorGrabList(str5), new AnchorListGrabConsumer(presenter), new AnchorListErrorConsumer(presenter));
            // The event is sent right after subscribing, without waiting for the response, and is
            // tagged with the source taken from value.
            ArrayMap b = EventReporter.buildBaseParams();
            b.put("source", str4);
            EventReporter.sendEvent("event_spot_auto_pass", b);
        }
    }

    @Override
    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List itemList) {
        // Ignores kind and billingResult, so only whether itemList is empty decides the path.
        BillingHelper helper = (BillingHelper) this.receiver;
        Context context = (Context) this.value;
        helper.getClass();
        // Only the first product's details go into the flow; any further entries are dropped.
        if (!itemList.isEmpty()) {
            ArrayList paramsList = new ArrayList<>(1);
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails((com.android.billingclient.api.ProductDetails) itemList.get(0));
            paramsList.add(paramsBuilder.build());
            com.android.billingclient.api.BillingFlowParams.Builder flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
            flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
            com.android.billingclient.api.BillingFlowParams build = flowBuilder.build();
            // The Context must be an Activity or the cast throws, and the launch's response code
            // goes to the same handler as the no-product case.
            int responseCode = helper.billingClient.launchBillingFlow((Activity) context, build).getResponseCode();
            helper.handleResponseCode(responseCode);
            return;
        }
        // With no product details the helper receives response code 3 and no flow is launched.
        helper.handleResponseCode(3);
    }

    @Override
    public final void onBind(ActionDialogFragment dialog) {
        // Kind 4 builds the message action menu; every other kind builds the profile dialog around
        // a custom view.
        int i = this.kind;
        if (i == 4) {
            MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.receiver;
            CountMessage countMessage = (CountMessage) this.value;
            int mode = MiAbsMessageFragment.REQUEST_CODE;
            miAbsMessageFragment.getClass();
            // The extra first item is offered only for received pictures.
            if (countMessage.type == CallEventType.ReceivedPicture) {
                dialog.addItem(miAbsMessageFragment.getString(2131887054), new MessageMenuClickListener(0, miAbsMessageFragment, countMessage));
                dialog.addDivider();
            }
            // The save or copy item appears only when enabled is false.
            if (!countMessage.enabled) {
                dialog.addItem(miAbsMessageFragment.getString(2131887082), new MediaSaveOrCopyClickListener(miAbsMessageFragment, countMessage, 0));
                dialog.addDivider();
            }
            // Delete is shown for every message, and addSpace sets the cancel item apart from the
            // actions.
            dialog.addItem(miAbsMessageFragment.getString(2131886442), new DeleteMessageClickListener(miAbsMessageFragment, countMessage, 0));
            dialog.addSpace();
            dialog.addCancelItem(miAbsMessageFragment.getString(2131886271), new DialogDismissAltListener(dialog, 0));
        } else {
            View view = (View) this.receiver;
            PerfectInfoFragment f = (PerfectInfoFragment) this.value;
            int status = PerfectInfoFragment.STATUS_NONE;
            // Both the fragment and the dialog are checked for null before the view is attached.
            Intrinsics.checkNotNull(f, "this$0");
            Intrinsics.checkNotNull(dialog, "dialog");
            // The view goes into the dialog container before any items are added.
            dialog.binding.container.addView(view);
            dialog.addItem(f.getString(2131887039), new ViewClickHandler(f, 12));
            dialog.addDivider();
            dialog.addItem(f.getString(2131886951), new com.google.android.material.textfield.c_2(f, 16));
            dialog.addSpace();
            // The cancel item is given no listener.
            dialog.addCancelItem(f.getString(2131886271), null);
        }
    }
}
