package com.priretec.chat.module.violation;

import android.text.TextUtils;

import androidx.appcompat.app.z_2;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.chat.content.user.CallbackDispatcher;
import com.priretec.chat.utility.UIHelper;

import app.databinding.ConstraintBaseBinding;
import app.ime.TaskDispatcher;
import io.reactivex.Observable;
import rxutil.RxUtils;

/**
 * Opened when the server ends a video chat for a violation (intent extras jid, sid, liveId): it
 * loads the anchor of the jid, then closes and tells the user whose call was ended.
 */
public class ViolationActivity extends MiVideoChatActivity<ConstraintBaseBinding> {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_REASON = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation;
    }

    @Override
    public void init() {
        String jid = getIntent().getStringExtra("jid");
        showLoading(false);
        // A failed load still tells the user, without a name.
        RxUtils.subscribeWithLifecycle(Observable.fromCallable(() -> z_2.q().loadUserFromJid(jid)), bindToLifecycle(),
                new CallbackDispatcher(this, 28), new TaskDispatcher(this, 22));
    }

    /** Hides the loading dialog and closes the screen, once. */
    public void finishSafely() {
        hideLoading();
        if (!isFinishing()) {
            finish();
        }
    }

    /** Tells the user that the call with the named anchor was ended; an empty name is left out. */
    public void showMessage(String name) {
        UIHelper.showToast(TextUtils.isEmpty(name) ? getString(R.string.violation_call_ended)
                : getString(R.string.violation_call_ended_with, name));
    }
}
