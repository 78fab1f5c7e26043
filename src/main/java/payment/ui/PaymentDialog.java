package payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;

import app.databinding.TitleBindingBase;
import app.ui.callback.ViewClickHandler;

/**
 * Tells the user that the payment order could not be created. Its button closes the dialog and
 * then runs listener (ViewClickHandler kind 1).
 */
public class PaymentDialog extends AppCompatDialogFragment {

    public static final int FLAG = 0;

    public TitleBindingBase binding;
    /** Runs after the dialog is closed by its button; may be null. */
    public View.OnClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_create_order_failed, container, false);
        binding.retryText.setOnClickListener(new ViewClickHandler(this, 1));
        return binding.getRoot();
    }
}
