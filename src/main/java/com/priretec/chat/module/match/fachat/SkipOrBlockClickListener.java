/*
 * Click handler for a match-success dialog, with its behavior chosen by the case number. Case 0
 * emits one value after 1500 ms on the io scheduler and hands it to a SwitchCallback built with
 * case 16. Any other case opens a confirmation tip whose confirm action is ActionClickListener
 * case 17, run against the dialog.
 */
package com.priretec.chat.module.match.fachat;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.mine.TipFragment;

import app.dispatch2.SwitchCallback;

public final class SkipOrBlockClickListener implements View.OnClickListener {
    public final int caseId;

    public final MatchSuccessDialog dialog;

    public SkipOrBlockClickListener(MatchSuccessDialog matchSuccessDialog, int i) {
        this.caseId = i;
        this.dialog = matchSuccessDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        Fragment fragment = this.dialog;
        switch (i) {
            case 0:
                int defaultValue = MatchSuccessDialog.DEFAULT_VALUE;
                fragment.getClass();
                SwitchCallback switchCallback = new SwitchCallback(fragment, 16);
                // The delay runs off the main thread, and because ON_ERROR_MISSING is passed, any
                // error goes to RxJava's global error handler.
                Observable.just(1).delay(1500, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe(switchCallback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            default:
                int defaultValue2 = MatchSuccessDialog.DEFAULT_VALUE;
                fragment.getClass();
                TipFragment tipFragment = TipFragment.newInstance();
                tipFragment.confirmListener = new ActionClickListener(fragment, 17);
                // The tip is shown through the dialog's child fragment manager, so its lifecycle
                // is tied to the dialog.
                tipFragment.show(fragment.getChildFragmentManager(), "BlockConfirmDialog");
                return;
        }
    }
}
