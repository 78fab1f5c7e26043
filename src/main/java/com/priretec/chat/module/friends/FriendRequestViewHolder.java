/*
 * Shows the request row in two steps: the requester's jid appears at once, then a user lookup
 * replaces it with the user's name if the row still shows that jid. The accept and ignore buttons
 * each send the answer for the jid bound in this pass, and a recycled holder rebinds both.
 */
package com.priretec.chat.module.friends;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;

import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;
import app.databinding.ListHeaderBaseBinding;
import co.chatsdk.core.dao.User;

/**
 * A friend request row of the friend list (item_friend_request): the requester's name, accept
 * and ignore. Accepting makes the peer a friend (FriendRequestHelper); either answer takes the
 * request out of "unconfirmed_friend_requests", which drops the row.
 */
public final class FriendRequestViewHolder extends BaseViewHolder {

    /**
     * The jid this holder shows now; a late user lookup compares against it before it writes a
     * name.
     */
    private String boundJid;

    public FriendRequestViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_friend_request);
    }

    @Override
    public void bind(int position, Object data) {
        String jid = ((FriendRequestItem) data).jid;
        // Set before the lookup starts, so an answer that arrives after the holder was rebound can
        // be recognised and dropped.
        boundJid = jid;
        ListHeaderBaseBinding binding = DataBindingUtil.bind(itemView);
        // The jid stays as the name if the lookup fails or returns an empty name.
        binding.nameText.setText(jid);
        binding.messageText.setText(R.string.video_friend_request_tip);
        ApiHelper.requestUser(null, jid, new ApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // Example: bound to A, then rebound to B before A's user arrives; jid is A and
                // boundJid is B, so B's row keeps its text.
                if (jid.equals(boundJid) && user != null && !TextUtils.isEmpty(user.getName())) {
                    binding.nameText.setText(user.getName());
                }
            }

            @Override
            public void onFail(String error) {
            }
        });
        binding.acceptText.setOnClickListener(v -> FriendRequestHelper.acceptFriendRequest(jid, "friend_list", "", "", "", "",
                false, false, "friend_list", null));
        // Passing false declines the request; the row only drops once the server answers with
        // success, so a failure leaves it in place.
        binding.ignoreText.setOnClickListener(v -> ApiHelper.requestFriendHandle(null, jid, false, "friend_list", "", new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                FriendRequestHelper.removeUnconfirmedRequest(jid);
            }

            @Override
            public void onFail(String error) {
            }
        }));
    }

    /** Makes the request rows of the friend list. */
    public static final class Factory implements ViewHolderFactory {
        @Override
        public boolean matches(int position, Object data) {
            return data instanceof FriendRequestItem;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            return new FriendRequestViewHolder(parent);
        }
    }
}
