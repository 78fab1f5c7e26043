/*
 * API callback that converts a loaded User into a UserProfile and passes it to
 * UserSession.updateProfile; a failure is ignored and leaves the session unchanged.
 */
package com.priretec.chat.module.home;

import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;

import session.UserSession;

public final class UserProfileCallback implements ApiCallback<User> {
    @Override
    public final void onSuccess(User result) {
        updateMainInfo(result);
    }

    @Override
    public final void onFail(String error) {
    }

    private static void updateMainInfo(User loginUser) {
        UserSession.getInstance().updateProfile(UserProfile.convert(loginUser));
    }
}
