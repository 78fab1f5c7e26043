package com.priretec.chat.module.match.fachat;

import android.widget.Toast;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiCallback;

/**
 * Failures are ignored and the dialog stays open.
 */
public final class CloseOnSuccessCallback implements ApiCallback {

    public final MatchSuccessDialog dialog;

    public CloseOnSuccessCallback(MatchSuccessDialog matchSuccessDialog) {
        this.dialog = matchSuccessDialog;
    }

    @Override // com.priretec.chat.module.api.ApiCallback
    public final void onFail(String str) {
    }

    @Override // com.priretec.chat.module.api.ApiCallback
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        MiApp app = MiApp.instance;
        MatchSuccessDialog matchSuccessDialog = this.dialog;
        // The toast uses the application context so it outlives the dialog. Order after it:
        // dismiss, then onCancel if a listener is set.
        Toast.makeText(app, matchSuccessDialog.getString(2131886249), 0).show();
        matchSuccessDialog.dismissAllowingStateLoss();
        MatchSuccessDialog.MatchSuccessListener matchSuccessListener = matchSuccessDialog.callback;
        if (matchSuccessListener != null) {
            matchSuccessListener.onCancel();
        }
    }
}
