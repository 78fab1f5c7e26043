/*
 * Shows the price of one paid chat media item, taken from the parceled UnlockMessageModel, and
 * runs its unlock request. setupViews must find the model, or the dialog closes at once. The
 * unlock tap first checks the coin wallet and starts a request only when the gems are enough; that
 * request is tracked in request. A successful answer refreshes the wallet, tells the listener and
 * closes the dialog. A refused answer shows a toast and closes, while a failed call shows a toast
 * and keeps the dialog open for another try.
 */
package com.priretec.chat.module.chat.content.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.chat.model.UnlockMessageModel;
import com.priretec.chat.module.dialog.CoinsInsufficientDialog;

import account.CoinWallet;
import app.analytics.EventReporter;
import app.dialog.BaseBindingDialog;
import databinding.FragmentUnlockMessageBinding;
import io.reactivex.disposables.Disposable;
import toast.AppToast;

/**
 * Asks before a paid picture or video of a chat is opened (argument "unlock_message_model"). Unlock
 * with too few coins offers the coin store; otherwise the backend ("unlock_private") takes the
 * price, and on success the listener opens the media.
 */
public final class UnlockMessageFragment extends BaseBindingDialog<FragmentUnlockMessageBinding> {
    /**
     * Set by the host before the tap; when it is null, a paid unlock still closes the dialog but
     * nobody is told.
     */
    public Listener listener;
    public UnlockMessageModel model;
    /**
     * The request in flight, or null; while it is set, further taps on unlock return early, and
     * onDestroy disposes it.
     */
    private Disposable request;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_unlock_message;
    }

    @Override
    public void setupViews() {
        Bundle arguments = getArguments();
        model = arguments == null ? null : (UnlockMessageModel) arguments.getParcelable("unlock_message_model");
        if (model == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.priceText.setText(getString(R.string.unlock_message_price, model.price));
        binding.cancelButton.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.unlockButton.setOnClickListener(this::onUnlockClick);
    }

    private void onUnlockClick(View view) {
        if (request != null) {
            return;
        }
        // With too few gems, the coin offer opens for this chat partner and the dialog closes
        // without sending any request.
        if (!CoinWallet.getInstance().hasEnoughGems(model.price)) {
            CoinsInsufficientDialog.show(getContext(), model.targetJid);
            dismissAllowingStateLoss();
            return;
        }
        // Disabled while the request runs; only onFail enables it again, because success closes
        // the dialog.
        binding.unlockButton.setEnabled(false);
        request = ApiProvider.requestUnlockMessage(model, new ApiCallback<VCProto.UnlockPrivateResponse>() {
            @Override
            public void onSuccess(VCProto.UnlockPrivateResponse result) {
                request = null;
                // Only a status of 1 counts as unlocked; a null answer or any other status is
                // logged with the reason "status" and ends in the failure toast.
                boolean unlocked = result != null && result.status == 1;
                EventReporter.logUnlockMessageResult(model, unlocked, unlocked ? "" : "status");
                if (unlocked) {
                    CoinWallet.getInstance().refresh();
                    if (listener != null) {
                        listener.onUnlocked();
                    }
                } else {
                    AppToast.makeText(MiApp.instance, R.string.unlock_message_failed, Toast.LENGTH_SHORT).show();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(String error) {
                request = null;
                EventReporter.logUnlockMessageResult(model, false, error);
                AppToast.makeText(MiApp.instance, R.string.unlock_message_failed, Toast.LENGTH_SHORT).show();
                // The view binding can be null at this point, so the button is only re-enabled
                // while it still exists.
                if (binding != null) {
                    binding.unlockButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.dispose();
        }
    }

    /** Told once the media is paid for. */
    public interface Listener {
        void onUnlocked();
    }
}
