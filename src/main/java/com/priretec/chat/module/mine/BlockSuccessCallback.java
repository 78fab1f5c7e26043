/*
 * ApiCallback for a block request. On success it shows a toast whose text is formatted with the
 * profile's name, reached through the owning ProfileMenuListener's fragment; on failure it shows
 * nothing.
 */
package com.priretec.chat.module.mine;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiCallback;

import toast.AppToast;

public final class BlockSuccessCallback implements ApiCallback {
    public final ProfileMenuListener owner;

    public BlockSuccessCallback(ProfileMenuListener profileMenuListener) {
        this.owner = profileMenuListener;
    }

    @Override
    public final void onFail(String what) {
    }

    @Override
    public final void onSuccess(Object data) {
        // The name is read at success time, so the fragment's userProfile must still be set.
        AppToast.makeText(0, MiApp.instance, this.owner.fragment.getString(2131886250, this.owner.fragment.userProfile.getName())).show();
    }
}
