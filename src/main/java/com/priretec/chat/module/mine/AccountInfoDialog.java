/*
 * Bottom-anchored dialog that shows the session's account id and password and copies either one to
 * the clipboard, sending an analytics event for each copy. onCreateView inflates the layout, reads
 * the account info from UserSession, fills the two texts and wires the click listeners. onStart
 * then pins the window to the bottom of the screen at full width. onClick chooses which value to
 * copy by the clicked view's id, reading the accountInfo field that onCreateView set.
 */
package com.priretec.chat.module.mine;

import androidx.collection.ArrayMap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.ClipboardUtils;

import app.analytics.EventReporter;
import app.databinding.ContentBinding2;
import session.UserSession;
import app.videocall.BaseDialogFragment;

public class AccountInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Filled in onCreateView from the session's main info; it stays null when the session has no
     * main info or no account info.
     */
    public VCProto.AccountInfo accountInfo;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        setupWindow();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Guarded because getDialog() is null when the fragment is not shown as a dialog, and
            // the window can be null before the dialog is set up.
            getDialog().getWindow().setWindowAnimations(2131952974);
        }
        // Inflated with no parent and attachToParent false; the root is returned below and the
        // fragment attaches it.
        ContentBinding2 binding = (ContentBinding2) DataBindingUtil.inflate(inflater, 2131493106, null, false);
        VCProto.MainInfoResponse response = UserSession.getInstance().mainInfo;
        if (response != null) {
            accountInfo = response.accountInfo;
            // The copy listeners are attached only inside this check, so through them onClick runs
            // only after accountInfo is set, and with no account info those taps do nothing.
            if (accountInfo != null) {
                binding.detailView.setText(accountInfo.id);
                binding.statusView.setText(accountInfo.passwd);
                binding.root.setOnClickListener(this);
                binding.contentLayout.setOnClickListener(this);
            }
        }
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() can throw IllegalStateException, for example once the fragment state
                // has been saved; it is swallowed so a late tap on the close icon does nothing.
                try {
                    dismiss();
                } catch (IllegalStateException ignore) {
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after onCreateView, when the dialog and its window are expected to exist, so unlike
        // onCreateView there is no null check here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width turns the dialog into a full-width sheet along
        // the screen's bottom edge.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Both branches send the same event name and differ only in the "channel" value ("ID" or
        // "Password"), the clipboard label ("id" or "pw") and the field copied.
        if (v.getId() == R.id.content_id) {
            ArrayMap params = EventReporter.buildBaseParams();
            params.put("channel", "ID");
            EventReporter.sendEvent("event_me_account_copy_click", params);
            ClipboardUtils.copy(v.getContext(), "id", accountInfo.id);
        } else if (v.getId() == R.id.content_pw) {
            ArrayMap params = EventReporter.buildBaseParams();
            params.put("channel", "Password");
            EventReporter.sendEvent("event_me_account_copy_click", params);
            ClipboardUtils.copy(v.getContext(), "pw", accountInfo.passwd);
        }
    }
}
