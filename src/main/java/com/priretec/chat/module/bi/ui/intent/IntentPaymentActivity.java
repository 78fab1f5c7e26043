/*
 * Drives an in-app payment through an external payment app. init creates the order on the server
 * with the request tied to the activity lifecycle. The external app's result arrives in
 * onActivityResult under request code 11 and is parsed into paymentExtras. checkPaymentStatus then
 * polls the order state, and showResult publishes the outcome and chooses among the pending sheet,
 * the order status dialog, a success sheet and a payment options dialog. paused, shouldCheck and
 * pollingTask are shared between the lifecycle callbacks, so a resume starts a check only while
 * none has begun.
 */
package com.priretec.chat.module.bi.ui.intent;

import androidx.collection.ArrayMap;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.disposables.Disposable;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import app.analytics.EventReporter;
import app.databinding.ItemBinding2;
import app.dispatch2.TaggedCallback;
import orders.OrderCallback;
import com.google.android.material.textfield.u_2;
import com.google.gson.JsonObject;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.util.ReceiverManager;
import com.priretec.chat.utility.UIHelper;
import payment.PaymentStatusChecker;
import payment.ui.PaymentDialog;
import payment.ui.OrderStatusDialog;
import payment.ui.PaymentOptionsDialog;
import payment.ui.PaymentPendingSheet;
import payment.ui.PaymentResultSheet;
import rxutil.RxUtils;
import upi.UpiPaymentHelper;

import java.util.HashMap;

public class IntentPaymentActivity
        extends MiVideoChatActivity<ItemBinding2> {

  public static final int defaultValue = 0;

  public Bundle paymentExtras;
  /**
   * Read from the intent in init (default 30) and passed to the pending sheet.
   */
  public int pendingTimeOut;
  public int startType = 0;
  public boolean paused;
  /**
   * True until the first checkPaymentStatus call and never set back, so onResume can start a check
   * at most once.
   */
  public boolean shouldCheck;
  /**
   * Created for the first result that carries an order; later results update this dialog instead
   * of opening another.
   */
  public OrderStatusDialog orderDialog = null;
  public Disposable pollingTask = null;

  public IntentPaymentActivity() {
    paymentExtras = new Bundle();
    shouldCheck = true;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_upi_layout;
  }

  /**
   * Disposing the previous task first keeps a single status poll running. The new Disposable is
   * kept so onPause can stop it when the activity finishes.
   */
  public final void checkPaymentStatus() {
    shouldCheck = false;
    UIHelper.dispose(pollingTask);
    pollingTask = PaymentStatusChecker.check(paymentExtras,
            new app.dispatch.CallbackDispatcher(this, 11),
            new app.bootstrap.CallbackDispatcher(this, 6));
  }

  public final void showResult(String result, String msg, VCProto.OrderDetail order) {
    paymentExtras.putString("extra_result", result);
    paymentExtras.putString("extra_msg", msg);
    ReceiverManager.getInstance().notifyPaymentResult(paymentExtras);
    if (binding != null) {
      binding.item.getRoot().setVisibility(View.GONE);
    }
    // A pending order goes to the pending sheet, which keeps asking for it until pendingTimeOut.
    if (TextUtils.equals("pending", result) && orderDialog == null) {
      // The sheet gets its own copy of the extras, so adding pendingTimeOut leaves paymentExtras
      // unchanged.
      Bundle args = new Bundle(paymentExtras);
      args.putInt("pendingTimeOut", pendingTimeOut);
      PaymentPendingSheet sheet = new PaymentPendingSheet();
      sheet.setArguments(args);
      sheet.show(getSupportFragmentManager(), "PaymentPendingSheet");
      return;
    }
    if (order != null) {
      if (orderDialog == null) {
        orderDialog = new OrderStatusDialog();
        Bundle bd = new Bundle();
        bd.putParcelable("order_detail", order);
        bd.putString("result", result);
        orderDialog.setArguments(bd);
        orderDialog.listener = new PaymentActivityRef(this);
        orderDialog.show(getSupportFragmentManager(), "PaymentOrderDialog");
      } else {
        // Reuses the open dialog and only changes its shown status.
        orderDialog.resultStatus = result;
        orderDialog.updateStatus();
      }
      if (paymentExtras != null) {
        EventReporter.logUpiPaymentSuccessDialogShow(paymentExtras);
      }
    } else if (TextUtils.equals("success", result)) {
      Bundle args = new Bundle();
      PaymentResultSheet dialog = new PaymentResultSheet();
      dialog.setArguments(args);
      dialog.show(getSupportFragmentManager(), "PaymentSuccess");
      if (paymentExtras != null) {
        EventReporter.logUpiPaymentSuccessDialogShow(paymentExtras);
      }
    } else if (UIHelper.isValidActivity(this)) {
      PaymentOptionsDialog optionsDialog = new PaymentOptionsDialog(this, new u_2(this, 1));
      PaymentCancelListener cancelListener = new PaymentCancelListener(this);
      Dialog dialog = optionsDialog.dialog;
      if (dialog != null) {
        dialog.setOnCancelListener(cancelListener);
      }
      try {
        if (dialog != null && !dialog.isShowing()) {
          // Unlike the other dialogs this one can be cancelled, which triggers the
          // PaymentCancelListener set above.
          dialog.setCancelable(true);
          dialog.show();
          if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
          }
        }
      } catch (Exception ex) {
        // showing may fail while the activity is going away
      }
      if (paymentExtras != null) {
        ArrayMap evt = EventReporter.buildBaseParams();
        evt.putAll(EventReporter.buildBundleParams(paymentExtras));
        EventReporter.sendEvent("event_upi_payment_pending_dialog_show", evt);
      }
    }

  }

  /**
   * Shows the failure dialog; its click listener closes the activity.
   */
  public final void showCreateOrderFailed() {
    Bundle args = new Bundle();
    PaymentDialog dialog = new PaymentDialog();
    dialog.setArguments(args);
    dialog.listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    };
    dialog.show(getSupportFragmentManager(), "CreateOrderFailedDialog");
  }

  @Override
  public final void init() {
    if (getWindow() != null) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
    if (getIntent() != null) {
      // Defaults apply when the extras are absent: a 30 timeout and start type 0.
      pendingTimeOut = getIntent().getIntExtra("pendingTimeOut", 30);
      startType = getIntent().getIntExtra("startType", 0);
    }
    binding.item.getRoot().setVisibility(View.VISIBLE);
    Bundle bundle = UpiPaymentHelper.parseExtras(getIntent());
    final String packageName = bundle.getString("package_name");
    LifecycleTransformer lifecycle = bindToLifecycle();
    // Both callbacks receive the parsed bundle. The subscription is bound to the activity
    // lifecycle, so it ends with the activity.
    OrderCallback onOrderCreated = new OrderCallback(2, this, bundle, packageName);
    TaggedCallback onOrderFailed = new TaggedCallback(3, this, bundle);
    RxUtils.subscribeWithLifecycle(ApiProvider.requestPaymentOrder(UpiPaymentHelper.buildOrderRequest(bundle)), lifecycle,
            onOrderCreated, onOrderFailed);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 11 is handled, and only once the extras hold an orderId.
    if (requestCode == 11) {
      if (paymentExtras != null && paymentExtras.containsKey("orderId")) {
        paused = false;
        // The result code is stored as text; for example RESULT_OK (-1) becomes "-1".
        paymentExtras.putString("extra_result_code", String.valueOf(resultCode));
        if (paymentExtras == null) {
          paymentExtras = new Bundle();
        }
        if (data != null) {
          String resultData = data.getStringExtra("response");
          if (resultData != null) {
            paymentExtras.putString("upi_payment_response", resultData);
            JsonObject json = new JsonObject();
            try {
              // Worked example: "txnId=ab&Status=SUCCESS" puts txnId=ab and Status=SUCCESS into
              // the extras and into the JSON {"txnId":"ab","Status":"SUCCESS"}.
              String[] items = resultData.split("&");
              HashMap<String, String> res = new HashMap<>();
              for (String item : items) {
                try {
                  String[] part = item.split("=");
                  // Pieces with no value are dropped ("a=" splits to one part). A value with a
                  // second '=' is cut there ("k=a=b" keeps "a"). A repeated key keeps its last
                  // value.
                  if (part.length > 1) {
                    res.put(part[0], part[1]);
                  }
                } catch (Exception ex) {
                }
              }
              for (String k : res.keySet()) {
                String v = res.get(k);
                paymentExtras.putString(k, v);
                json.addProperty(k, v);
              }
            } catch (Exception ex) {
            }
            // Holds whatever pairs were collected, or "{}" when none were.
            paymentExtras.putString("extra_result_data", json.toString());
          }
        }
        checkPaymentStatus();
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs only when returning from a pause before any check has started: with an order it checks
    // once with code "-2", otherwise it closes.
    if (paused && shouldCheck) {
      if (paymentExtras != null && paymentExtras.containsKey("orderId")) {
        paused = false;
        paymentExtras.putString("extra_result_code", "-2");
        checkPaymentStatus();
      } else {
        finish();
      }
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    paused = true;
    // Polling is stopped only when finishing, so it keeps running while the external app is in
    // front.
    if (isFinishing()) {
      UIHelper.dispose(pollingTask);
    }
  }

}
