/*
 * Screen for a connection conflict: its single button leads to login, and it ignores the back key.
 */
package com.priretec.chat.module.dialog;

import android.os.Bundle;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import app.databinding.ButtonBaseBinding2;

public class MiConnectConflictActivity extends MiVideoChatActivity<ButtonBaseBinding2> {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_connection_conflict;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The transition is set before super.onCreate builds the layout.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_slide_out_left);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void init() {
        // No popup is passed, so the click takes the path that tags the login source
        // "connection_conflict".
        binding.button.setOnClickListener(new LoginClickListener());
    }

    @Override
    public final void onBackPressed() {
        //do nothing
    }


}
