package com.priretec.chat.ui.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.priretec.chat.R;

/**
 * A confirmation dialog: a header (hidden until a page shows it), a title, a message, and cancel
 * and confirm buttons. A page fills the texts in setupTexts once the views exist. Confirm runs
 * confirmListener, then both buttons close the dialog.
 */
public class BasePage extends DialogFragment {
    public Binding binding;
    public View.OnClickListener confirmListener;

    /** The views of dialog_base_page. */
    public static final class Binding {
        public final View root;
        public final TextView headerText;
        public final TextView titleText;
        public final TextView messageText;
        public final TextView cancelButton;
        public final TextView confirmButton;

        public Binding(View root) {
            this.root = root;
            this.headerText = root.findViewById(R.id.headerText);
            this.titleText = root.findViewById(R.id.titleText);
            this.messageText = root.findViewById(R.id.messageText);
            this.cancelButton = root.findViewById(R.id.cancelButton);
            this.confirmButton = root.findViewById(R.id.confirmButton);
        }
    }

    /** Sets the page's texts on the binding. */
    public void setupTexts() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = new Binding(inflater.inflate(R.layout.dialog_base_page, container, false));
        setupTexts();
        binding.cancelButton.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.confirmButton.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        return binding.root;
    }
}
