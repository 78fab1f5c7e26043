/*
 * Bottom sheet that keeps asking the server to verify a pending payment named by the "orderId"
 * argument. onCreateView reads the arguments, shows the pending layout, starts the clock and sends
 * the first verification. handlePaymentResult then either shows success and notifies receivers, or
 * sends another verification tagged stage 1 before timeoutSeconds have passed and stage 2 after,
 * switching to the timeout layout. All requests live in disposables, which onDestroy disposes, and
 * closing the sheet logs how long it was open and finishes the activity.
 */
package payment.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.e0_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventReporter;
import app.bootstrap.MultiCallback;
import databinding.DialogPaymentPendingBinding;
import app.dispatch2.TaggedCallback;
import app.ui.callback.ViewClickHandler;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.bi.util.ReceiverManager;
import com.priretec.chat.utility.UIHelper;




import request.PaymentRequests;

import rxutil.RxUtils;

import java.util.concurrent.TimeUnit;

public class PaymentPendingSheet extends BottomSheetDialogFragment {
    /**
     * Read from the "pendingTimeOut" argument with a default of 30; left at 0 when orderId is
     * missing.
     */
    public int timeoutSeconds;
    public static final int defaultFlag = 0;
    /**
     * Zero until onCreateView runs; onDismiss skips the close event while it is zero.
     */
    public long startTime = 0L;
    /**
     * Limits the timeout event to one report per sheet, though every later non-success result
     * passes the timeout check again.
     */
    public boolean timeoutReported = false;
    /**
     * The fragment's own arguments bundle, so values put here by handlePaymentResult land in the
     * arguments too.
     */
    public Bundle orderArgs;

    public DialogPaymentPendingBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void show(final FragmentManager manager, final String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
            // Fall back to adding the fragment through a transaction of its own.
            if (!isAdded()) {
                final FragmentTransaction transaction = e0_2.b(manager, manager);
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * An empty orderId sends nothing. The request is built from the whole orderArgs bundle, with
     * type passed through (0 for the first check, 5 for follow-ups here) and stage handed to both
     * callbacks.
     */
    public final void verifyPayment(final int type, final String orderId, final String stage) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        final Disposable disposable = RxUtils.subscribe(ApiProvider.requestPaymentVerify(PaymentRequests.fromBundle(orderArgs), type),
                new TaggedCallback(4, this, stage),
                new MultiCallback(3, this, stage));

        disposables.add(disposable);
    }

    public final void handlePaymentResult(final String result, final String errorMsg) {
        // Written before branching so the receiver notification and the reported events carry the
        // result and message.
        orderArgs.putString("extra_result", result);
        orderArgs.putString("extra_msg", errorMsg);

        if (TextUtils.equals("success", result)) {
            ReceiverManager.getInstance().notifyPaymentResult(orderArgs);

            binding.successLayout.setVisibility(View.VISIBLE);
            binding.pendingLayout.setVisibility(View.GONE);
            binding.timeoutLayout.setVisibility(View.GONE);
            binding.checkButton.setVisibility(View.GONE);
            binding.titleText.setText(R.string.txt_payment_success);

            EventReporter.logUpiPaymentSuccessDialogShow(orderArgs);
        } else {
            // Every non-success result leads straight to another verification; the timeout changes
            // only the layout and stage tag, not whether requests continue.
            String stage = null;
            // With timeoutSeconds 30, a result 12 s after start keeps the pending layout with
            // stage 1, while one at 45 s shows the timeout layout with stage 2; Math.abs keeps a
            // clock set backwards from giving a negative age.
            final long elapsed = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - startTime));
            if (elapsed >= timeoutSeconds) {
                binding.successLayout.setVisibility(View.GONE);
                binding.pendingLayout.setVisibility(View.GONE);
                binding.timeoutLayout.setVisibility(View.VISIBLE);
                binding.checkButton.setVisibility(View.GONE);
                if (!timeoutReported) {
                    timeoutReported = true;
                    final ArrayMap params = EventReporter.buildBaseParams();
                    params.putAll(EventReporter.buildBundleParams(orderArgs));
                    EventReporter.sendEvent("event_upi_payment_polling_timeout_show", params);
                }
                stage = "PaymentPendingStage2";
            } else {
                stage = "PaymentPendingStage1";
            }
            // 轮询pending后
            verifyPayment(5, orderArgs.getString("orderId"), stage);
        }
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // The close event needs a start time and arguments; duration is whole seconds since
        // onCreateView.
        if (startTime != 0) {
            if (orderArgs != null) {
                final long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - startTime));
                final ArrayMap params = EventReporter.buildBaseParams();
                params.putAll(EventReporter.buildBundleParams(orderArgs));
                params.put("duration", seconds);
                EventReporter.sendEvent("event_upi_payment_polling_dialog_close", params);
            }
        }

        if (UIHelper.isValidActivity(getActivity())) {
            getActivity().finish();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        boolean valid = false;
        if (getArguments() != null) {
            orderArgs = getArguments();
            valid = !TextUtils.isEmpty(getArguments().getString("orderId"));
            if (valid) {
                timeoutSeconds = getArguments().getInt("pendingTimeOut", 30);
            }
        }
        // Without an orderId the sheet dismisses itself, but view creation continues; when
        // arguments exist, verifyPayment then sends nothing because the id is empty.
        if (!valid) {
            dismissAllowingStateLoss();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_pending, null, false);
        binding.checkButton.setOnClickListener(new ViewClickHandler(this, 2));
        binding.closeButton.setOnClickListener(new com.google.android.material.textfield.c_2(this, 1));
        binding.actionButton.setOnClickListener(new ActionClickListener(this, 3));

        binding.successLayout.setVisibility(View.GONE);
        binding.timeoutLayout.setVisibility(View.GONE);
        binding.pendingLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(R.string.txt_pending_payment);
        binding.checkButton.setVisibility(View.VISIBLE);
        // Timing starts at view creation, just before the first request.
        startTime = System.currentTimeMillis();

        verifyPayment(0, orderArgs.getString("orderId"), "PaymentPendingStage1");
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved state gets every order argument, including extra_result and extra_msg once they
        // are set.
        outState.putAll(orderArgs);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every verification subscription still running.
        disposables.dispose();
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
