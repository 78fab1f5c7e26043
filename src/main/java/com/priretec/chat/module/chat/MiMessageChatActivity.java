package com.priretec.chat.module.chat;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;

import app.databinding.ActivityMessageChatBinding;

/**
 * The 1:1 chat screen: hosts MiMessageUserFragment, which reads the peer (TARGET_JID), the
 * analytics root and the SOURCE of the visit from this screen's extras.
 */
public class MiMessageChatActivity extends MiVideoChatActivity<ActivityMessageChatBinding> {
    public static final int FLAG = 0;

    public static void start(Context context, String jid, String root, String source) {
        Intent intent = new Intent(context, MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", jid);
        intent.putExtra("root", root);
        intent.putExtra("SOURCE", source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_chat;
    }

    @Override
    public String getRoot() {
        String root = getIntent().getStringExtra("root");
        return root == null ? "" : root;
    }

    @Override
    public void init() {
        if (savedInstanceState != null) {
            return;
        }
        MiMessageUserFragment fragment = new MiMessageUserFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** A back press goes to the chat first, which folds an open panel and keeps the screen. */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof MiAbsMessageFragment && !((MiAbsMessageFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
