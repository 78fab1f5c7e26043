/*
 * Callback for the current-user request made in MessagesFragment. On success it converts the
 * returned User to a UserProfile and stores it in the session; failures are ignored.
 */
package com.priretec.chat.module.messages;

import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;

import session.UserSession;

public final class UserFetchCallback implements ApiCallback {
    @Override
    public final void onFail(String str) {
    }


    @Override
    public final void onSuccess(Object obj) {
        User user = (User) obj;
        UserSession.getInstance().updateProfile(UserProfile.convert(user));
    }
}
