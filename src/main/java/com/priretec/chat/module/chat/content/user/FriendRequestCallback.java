package com.priretec.chat.module.chat.content.user;

import android.view.View;

import com.priretec.chat.module.api.ApiCallback;

import app.databinding.ProgressActionBinding;
import chat.dispatch.FriendManager;

/**
 * The answer to a friend request sent from the chat's request row: on success they are friends
 * and the row goes, on failure its button can be tapped again.
 */
public final class FriendRequestCallback implements ApiCallback<Object> {
    public final MiMessageUserFragment fragment;
    public final ProgressActionBinding binding;

    public FriendRequestCallback(MiMessageUserFragment fragment, ProgressActionBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(Object result) {
        if (fragment.binding == null) {
            return;
        }
        // onFriend takes the row away, as for a friendship made anywhere else
        FriendManager.getInstance().addFriend(fragment.targetJid, fragment.friendSource);
    }

    @Override
    public void onFail(String error) {
        if (fragment.binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.actionButton.setText(com.priretec.chat.R.string.video_friend_add);
        binding.actionButton.setClickable(true);
    }
}
