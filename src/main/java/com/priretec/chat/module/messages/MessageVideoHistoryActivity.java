/*
 * Screen for the video history. It sets the title bar text and places a
 * MiMessageVideoHistoryFragment, with empty arguments, into the messages_fl container.
 */
package com.priretec.chat.module.messages;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.MessageVideoHistoryBinding;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

public class MessageVideoHistoryActivity extends MiVideoChatActivity<MessageVideoHistoryBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_video_history;
    }

    @Override
    public final String getRoot() {
        // Fixed name returned through the base activity's getRoot hook.
        return "video_history";
    }

    @Override
    public final void init() {
        binding.titleBar.setTbTitle(R.string.message_video_history);
        Bundle bundle = new Bundle();
        Fragment fragment = new MiMessageVideoHistoryFragment();
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction =
                supportFragmentManager.beginTransaction();
        transaction.replace(R.id.messages_fl, fragment, null);
        transaction.setCustomAnimations(R.anim.anim_activity_in, R.anim.anim_activity_out, 0, 0);
        // Allowing state loss lets the commit go through even after the activity state has been
        // saved, but the transaction may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }
}
