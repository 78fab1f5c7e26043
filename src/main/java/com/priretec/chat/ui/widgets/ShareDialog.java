/*
 * A dialog fragment with Share and Cancel buttons; a tap on either closes it with
 * dismissAllowingStateLoss. Share builds a plain-text send intent and opens it in a chooser. The
 * intent's text fills the share_text string with the app name and a store page address made from
 * the host's package name.
 */
package com.priretec.chat.ui.widgets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.priretec.chat.R;

import app.videocall.BaseDialogFragment;
import databinding.DialogShareBinding;

/**
 * Offers to share the app: Share opens the system's share sheet with a line naming the app and
 * its store page.
 */
public class ShareDialog extends BaseDialogFragment<DialogShareBinding> implements View.OnClickListener {
    public Activity activity;

    public ShareDialog() {
    }

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initView() {
        binding.shareButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.shareButton) {
            // Prefers the activity passed to the constructor and falls back to the attached one.
            // With neither, nothing is shared, but the dialog still closes.
            Activity host = activity != null ? activity : getActivity();
            if (host != null) {
                String link = "https://play.google.com/store/apps/details?id=" + host.getPackageName();
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, host.getString(R.string.share_text, host.getString(R.string.app_name), link));
                host.startActivity(Intent.createChooser(send, host.getString(R.string.share)));
            }
        }
        dismissAllowingStateLoss();
    }
}
