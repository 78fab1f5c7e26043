/*
 * Full-screen dialog showing the outcome of a payment order taken from the "order_detail" and
 * "result" arguments, which drives re-checks while the result is pending. onStart calls
 * updateStatus, which fills the order fields and draws success, pending or failure from
 * resultStatus. Pending starts a six-tick countdown whose completion calls showLoading, which asks
 * the hosting activity to check the payment again. Separately, a handler message first queued in
 * onCreateView repeats every 30 seconds while the status stays pending. stopPolling cancels both
 * loops and runs on a final result, on dismissal and on destroy.
 */
package payment.ui;

import androidx.fragment.app.FragmentTransaction;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import databinding.DialogPaymentSuccess2Binding;

import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.priretec.chat.module.bi.ui.intent.PaymentActivityRef;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.ScreenShotDetector;


import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;





/**
 * Implements Handler.Callback so the poll messages queued on handler are delivered to
 * handleMessage on the main thread.
 */
public class OrderStatusDialog extends AppCompatDialogFragment implements Handler.Callback {
    /**
     * Stays null when the arguments lack "order_detail"; updateStatus then leaves the order text
     * views as the layout has them.
     */
    public VCProto.OrderDetail orderDetail = null;
    public static final int defaultCode = 0;

    /**
     * Every use casts this to PaymentActivityRef, so only that implementation works here;
     * dismissAllowingStateLoss nulls it so later polls and clicks no longer reach the activity.
     */
    public EventListener listener;
    public DialogPaymentSuccess2Binding binding;
    /**
     * Current countdown subscription, stored by CountdownSubscriber.onSubscribe and disposed
     * before each new countdown and in stopPolling.
     */
    public Disposable disposable;

    public Animation spinAnimation;

    public Handler handler = new Handler(Looper.getMainLooper(), this);

    /**
     * Only "success" and "pending" are recognised; any other value, null included, is drawn as a
     * failed payment.
     */
    public String resultStatus;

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
        // Teardown order is: drop the listener, stop polling, stop the spinner, then dismiss; any
        // Exception along the way is swallowed.
        try {
            listener = null;
            stopPolling();
            if (binding != null) {
                binding.loadingImage.clearAnimation();
            }
            super.dismissAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        Objects.toString(msg);
        // Periodically asks the activity to re-check a pending payment.
        if (msg.what == 10085 && "pending".equals(resultStatus)) {
            if (listener != null) {
                final PaymentActivityRef listenerRef = (PaymentActivityRef) listener;
                final int listenerRef1 = IntentPaymentActivity.defaultValue;
                listenerRef.activity.checkPaymentStatus();
            }
            // The message requeues itself only while the status is pending, so once resultStatus
            // changes, the next delivery returns false and the loop ends.
            handler.sendEmptyMessageDelayed(10085, 30000L);
            return true;
        }
        return false;
    }

    public final void updateStatus() {
        // Returns before onCreateView has created the binding, so calls made that early draw
        // nothing.
        if (binding == null) {
            return;
        }
        if (orderDetail != null) {
            if (!TextUtils.isEmpty(orderDetail.currency)) {
                // The currency must be an ISO 4217 code, or Currency.getInstance throws
                // IllegalArgumentException; its symbol and the amount fill the
                // currency_amount_format string.
                final Currency currency = Currency.getInstance(orderDetail.currency);
                binding.amountText.setText(getString(R.string.currency_amount_format, currency.getSymbol(), orderDetail.amount));
            }
            binding.payTimeText.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(orderDetail.payTime)));
            binding.userIdText.setText(String.valueOf(orderDetail.userId));
            binding.orderIdText.setText(orderDetail.orderId);
        }
        if (binding != null) {
            binding.loadingImage.clearAnimation();
            binding.loadingImage.setVisibility(View.INVISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
        }
        // Success and failure both stop polling and show resultLayout with the done button; they
        // differ only in icon, colours, text and button styling.
        if ("success".equals(resultStatus)) {
            stopPolling();
            if (binding != null) {
                binding.loadingLayout.setVisibility(View.GONE);
                binding.pendingLayout.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.VISIBLE);
                binding.statusIcon.setBackgroundResource(R.drawable.ic_payment_success);
                binding.statusText.setTextColor(getResources().getColor(R.color.color_group_chat_number));
                binding.statusText.setText(getString(R.string.payment_success));
                // Button styling needs a context, so it is applied only while attached; otherwise
                // the layout's own styling stays.
                if (isAdded() && getContext() != null) {
                    binding.doneButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_select_save));
                    binding.doneButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPureWhite));
                }
                binding.doneButton.setVisibility(View.VISIBLE);
            }
        } else if ("pending".equals(resultStatus)) {
            if (binding != null) {
                binding.resultLayout.setVisibility(View.GONE);
                binding.loadingLayout.setVisibility(View.GONE);
                binding.pendingLayout.setVisibility(View.VISIBLE);
                binding.statusIcon.setBackgroundResource(R.drawable.ic_payment_pending);
                binding.statusText.setTextColor(getResources().getColor(R.color.pendingColor));
                binding.statusText.setText(getString(R.string.txt_recharge_pending));
                binding.checkStatusButton.setVisibility(View.VISIBLE);
                // Disposing the previous countdown first keeps two countdowns from relabelling the
                // button at once when updateStatus runs again while pending. intervalRange emits 0
                // to 5, one second apart, starting at once, and showLoading follows the last tick.
                UIHelper.dispose(disposable);
                // Six second countdown on the check button before checking again.
                Observable.intervalRange(0L, 6L, 0L, 1L, TimeUnit.SECONDS).map(new RemainingSecondsMapper())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountdownSubscriber(this));
            }
        } else {
            stopPolling();
            if (binding != null) {
                binding.loadingLayout.setVisibility(View.GONE);
                binding.pendingLayout.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.VISIBLE);
                binding.statusIcon.setBackgroundResource(R.drawable.ic_payment_failed);
                binding.statusText.setTextColor(getResources().getColor(R.color.errorColor));
                binding.statusText.setText(getString(R.string.txt_payment_fail));
                if (isAdded() && getContext() != null) {
                    binding.doneButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bt_orange_bg));
                    binding.doneButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                }
                binding.doneButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Cancels both the countdown and the 30-second poll loop; the handler is null-checked, so a
     * repeat call only disposes again.
     */
    public final void stopPolling() {
        UIHelper.dispose(disposable);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, drawn with a full-screen, title-less black theme.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (getArguments() != null) {
            orderDetail = getArguments().getParcelable("order_detail");
            resultStatus = getArguments().getString("result");
        }
        spinAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.common_progress_loading_animation);
        spinAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_success2, null, false);

        binding.doneButton.setOnClickListener(new ActionClickListener(this, 2));
        // The close button finishes the activity without dismissing first; with no listener it
        // does nothing.
        binding.closeButton.setOnClickListener(v -> {
            if (listener != null) {
                final PaymentActivityRef listenerRef = (PaymentActivityRef) OrderStatusDialog.this.listener;
                listenerRef.activity.finish();
            }
        });
        // While pending, this button triggers an immediate re-check; after a final result it
        // dismisses the dialog and finishes the activity, but only if a listener is set.
        binding.checkStatusButton.setOnClickListener(v -> {
            if ("pending".equals(resultStatus)) {
                showLoading();
            } else {
                if (listener != null) {
                    final PaymentActivityRef listenerRef = (PaymentActivityRef) OrderStatusDialog.this.listener;
                    OrderStatusDialog.this.dismiss();
                    listenerRef.activity.finish();
                }
            }
        });
        // The first poll fires 30 seconds after the view is created; handleMessage keeps it going
        // while pending.
        handler.sendEmptyMessageDelayed(10085, 30000L);

        binding.supportText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.supportText.setOnClickListener(new SupportClickListener());

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopPolling();
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (binding != null) {
            binding.loadingImage.clearAnimation();
        }

        // Any dismissal also finishes the hosting activity when it is still valid, tying the
        // activity's life to this dialog.
        if (UIHelper.isValidActivity(getActivity())) {
            stopPolling();
            getActivity().finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        updateStatus();
        // Registered on every start and unregistered in onStop, so registrations stay paired
        // across start and stop cycles.
        ScreenShotDetector.Holder.INSTANCE.register(binding.contentLayout);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (binding != null) {
            ScreenShotDetector.Holder.INSTANCE.unregister(binding.contentLayout);
        }
    }

    /**
     * Called by the check button while pending and when the countdown completes; it shows the
     * spinner and asks the activity to check the payment again.
     */
    public final void showLoading() {
        if (binding == null) {
            return;
        }
        binding.resultLayout.setVisibility(View.GONE);
        binding.pendingLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.loadingImage.setVisibility(View.VISIBLE);
        binding.loadingImage.startAnimation(spinAnimation);
        if (listener != null) {
            final PaymentActivityRef listenerRef = (PaymentActivityRef) OrderStatusDialog.this.listener;
            final int listenerRef1 = IntentPaymentActivity.defaultValue;
            listenerRef.activity.checkPaymentStatus();
        }
    }

    public OrderStatusDialog() {
    }

    public interface EventListener {
    }
}
