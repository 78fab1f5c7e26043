package com.priretec.chat.module.dialog;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;

/**
 * Receives the User loaded by JidToUserFunction and stores its UserProfile on the fragment. The
 * avatar is set only when the profile exists and has a non-empty URL; otherwise the image is left
 * unchanged.
 */
public final class UserLoadedConsumer implements Consumer {

    public final ReportDialogFragment fragment;

    public UserLoadedConsumer(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        User u = (User) o;
        fragment.userProfile = UserProfile.convert(u);
        if (fragment.userProfile != null && !TextUtils.isEmpty(fragment.userProfile.getAvatarUrl())) {
            androidx.appcompat.app.z_2.R(fragment.binding.avatarImage, fragment.userProfile.getAvatarUrl());
        }
    }
}
