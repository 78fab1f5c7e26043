/*
 * Bottom sheet showing the payment success layout with a confirm button; however it is dismissed,
 * it finishes the hosting activity if that activity is still valid.
 */
package payment.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.e0_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import databinding.DialogPaymentSuccessBinding;

import com.priretec.chat.R;
import com.priretec.chat.utility.UIHelper;

public class PaymentResultSheet extends BottomSheetDialogFragment {

    public DialogPaymentSuccessBinding binding;
    public static final int defaultFlag = 0;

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

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_success, null, false);
        binding.confirmButton.setOnClickListener(new com.facebook.login.e_2(this, 5));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // isValidActivity gates the finish call, so a sheet whose activity is missing or not valid
        // just closes.
        if (UIHelper.isValidActivity(getActivity())) {
            getActivity().finish();
        }
    }
}
