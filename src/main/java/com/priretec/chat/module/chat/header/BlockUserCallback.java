/*
 * Receives the result of a block-user request: on success it shows a toast naming the blocked
 * user, and a failure is ignored.
 */
package com.priretec.chat.module.chat.header;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;

import toast.AppToast;

public final class BlockUserCallback implements ApiCallback {

    public final MenuListener menuListener;
    public BlockUserCallback(MenuListener listener) {
        this.menuListener = listener;
    }

    @Override
    public final void onFail(String s1) {

    }
    @Override
    public final void onSuccess(Object object) {
        Void s2 = (Void)object;
        // The name comes from the header's loaded profile, which blockUser checked before sending
        // the request.
        AppToast.makeText(
                0,
                MiApp.instance,
                menuListener.header.getContext().getString(R.string.block_success, menuListener.header.mUser.getName())
        ).show();
    }
}
