/*
 * Builds an AlertDialog from the choose-payment-result layout, wiring both buttons to click
 * listeners that carry this object and the given listener; touching outside does not close it, and
 * showing it is left to the caller.
 */
package payment.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileTextBaseBinding;

import com.google.android.material.textfield.u_2;
import com.priretec.chat.R;

public final class PaymentOptionsDialog {
    public final AlertDialog dialog;

    public PaymentOptionsDialog(final Context context, final u_2 listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        this.dialog = builder.create();
        final ProfileTextBaseBinding binding = (ProfileTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_payment_result, null, false);
        // Type 0 calls the listener as a View.OnClickListener and then dismisses this dialog if it
        // is showing.
        binding.positiveButton.setOnClickListener(new ActionClickListener(0, this, listener));
        binding.negativeButton.setOnClickListener(new app.ui.shop.ActionClickListener(1, this, listener));
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setView(binding.getRoot());
    }
}
