/*
 * Hosts a PaymentFragment for the URL passed in the 'extra_bundle' extras and reports how the
 * payment page ended through the activity result. Without a URL it finishes at once with code 2.
 * When the payment listener reports a cancel, it finishes with RESULT_CANCELED. Closing the page
 * or pressing back asks for confirmation, and answering 'Yes' finishes with code 4. Each result
 * Intent carries the incoming extras under 'extra_data' when they exist.
 */
package com.priretec.chat.module.bi.ui.webview;

import androidx.fragment.app.FragmentTransaction;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.e0_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priretec.chat.R;
import com.priretec.chat.utility.UIHelper;

import app.databinding.ComponentBinding;

import java.util.Locale;

import webpay.PaymentFragment;
import webpay.PaymentListener;

public class WebPaymentActivity extends AppCompatActivity implements PaymentListener {
    public ComponentBinding binding;
    public static final int DEFAULT_RESULT_CODE = RESULT_CANCELED;

    public String url;
    public AlertDialog cancelDialog;
    public Bundle extras;

    /**
     * Builds a new dialog on every call and keeps only the latest one in cancelDialog, which the
     * 'No' button dismisses; the 'Yes' path first checks that the activity is still valid before
     * finishing.
     */
    public final synchronized void showCancelDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);

        builder.setTitle("Cancel Transaction");
        builder.setMessage("Are you sure you want to cancel transaction");

        builder.setPositiveButton("Yes", (dialogInterface, i) -> {
            if (UIHelper.isValidActivity(WebPaymentActivity.this)) {
                finishWithResult(4, extras);
            }
        });

        builder.setNegativeButton("No", (dialogInterface, i) -> cancelDialog.dismiss());

        cancelDialog = builder.create();
        // Taps outside do not dismiss the dialog, but the back key still can, since setCancelable
        // is left at its default.
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();
    }

    public final void finishWithResult(int resultCode, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtra("extra_data", bundle);
        }
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public final void onPaymentCancelled() {
        if (!UIHelper.isValidActivity(this)) {
            return;
        }
        finishWithResult(DEFAULT_RESULT_CODE, extras);
    }

    @Override
    public final void onPaymentClosed() {
        if (!UIHelper.isValidActivity(this)) {
            return;
        }

        // runOnUiThread makes sure the dialog is built on the main thread, whichever thread calls
        // this.
        runOnUiThread(() -> showCancelDialog());
    }

    @Override
    public final void onBackPressed() {
        showCancelDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getWindow() != null) {
            // Clearing FLAG_SECURE lets the payment screen appear in screenshots and screen
            // recordings.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getBundleExtra("extra_bundle");
            if (extras != null && extras.containsKey("EXTRA_URL")) {
                url = extras.getString("EXTRA_URL");
            }
        }

        if (TextUtils.isEmpty(url)) {
            finishWithResult(2, extras);
            return;
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.base_content_layout);

            UIHelper.fixStatusBar(binding.footerItem.getRoot());

            binding.footerItem.title.setText("Payments");
            // INVISIBLE hides the footer root while it still takes up layout space.
            binding.footerItem.root.setVisibility(View.INVISIBLE);

            binding.footerItem.button.setOnClickListener(
                    v -> onBackPressed());

            Bundle arguments = new Bundle();
            arguments.putString("EXTRA_URL", url);
            arguments.putBoolean("EXTRA_SHOW_PROGRESS", false);
            arguments.putByteArray("extra_data", null);
            Fragment fragment = new PaymentFragment();
            fragment.setArguments(arguments);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = e0_2.b(fragmentManager, fragmentManager);
            // The tag resolves to 'fragment_tag_WebPaymentActivity'; commitAllowingStateLoss lets
            // the add go through even if the activity state has already been saved.
            transaction.add(R.id.container, fragment, String.format(Locale.US, "fragment_tag_%s", "WebPaymentActivity"));
            transaction.commitAllowingStateLoss();
        }
    }
}
