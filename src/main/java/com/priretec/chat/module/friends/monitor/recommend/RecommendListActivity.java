/*
 * Hosts the recommended-friends dialog for a response passed in the launching intent under Resp,
 * and finishes once that dialog is dismissed, so the activity lives only as the dialog's host.
 */
package com.priretec.chat.module.friends.monitor.recommend;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import bindings.RecommendListBinding;

import app.videocall.BaseDialogFragment;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import recommend.RecommendFriendsDialog;

public class RecommendListActivity extends MiVideoChatActivity<RecommendListBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_list;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Without an intent or a Resp extra the method returns early: no dialog is shown and
        // nothing here finishes the activity.
        if (intent == null) {
            return;
        }
        if (!intent.hasExtra("Resp")) {
            return;
        }
        VCProto.RecommendFriendListResponse resp = intent.getParcelableExtra("Resp");
        FragmentManager fragmentManager = getSupportFragmentManager();
        RecommendFriendsDialog recommendFriendsDialog = new RecommendFriendsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Resp", resp);
        recommendFriendsDialog.setArguments(bundle);
        recommendFriendsDialog.show(fragmentManager,
                RecommendFriendsDialog.class.getSimpleName());
        // Dismissing the dialog closes this host activity.
        recommendFriendsDialog.dismissListener = new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                RecommendListActivity.this.finish();
            }
        };
    }
}
