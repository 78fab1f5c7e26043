/*
 * Handles the block and report choices from the user menu that the chat header opens once a
 * profile has loaded. Blocking first asks for confirmation in a TipFragment, and the static
 * blockUser sends the request with a BlockUserCallback. Both paths cast the activity to
 * MiVideoChatActivity to reach its fragment manager.
 */
package com.priretec.chat.module.chat.header;

import android.app.Activity;

import com.google.android.material.textfield.u_2;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.module.mine.TipFragment;
import com.priretec.chat.ui.widgets.UserMenuDialog;

import session.UserSession;

public final class MenuListener implements UserMenuDialog.UserMenuListener {

    public final MessageChatHeader header;
    public final Activity activity;
    public MenuListener(MessageChatHeader header, Activity activity) {
        this.header = header;
        this.activity = activity;
    }

    @Override
    public final void onBlockClick() {
        TipFragment fragment = TipFragment.newInstance();
        fragment.confirmListener = new u_2(this, 3);
        fragment.show(((MiVideoChatActivity)activity).getSupportFragmentManager(), "BlockConfirmDialog");
    }

    /**
     * Does nothing while the header has no profile; otherwise it blocks by the profile's jid.
     */
    public static void blockUser(MenuListener listener) {
        UserProfile user = listener.header.mUser;
        if(user == null) return;
        ApiHelper.blockUser(null, user.getJId(),
                new BlockUserCallback(listener));
    }

    @Override
    public final void onReportClick() {
        if(header.mUser != null) {
            // The report source is the profile's avatar URL, whereas the header's own fallback
            // cites its icon link.
            String source = UserSession.getAvatarUrl(header.mUser);
            ReportDialogFragment.newInstance(header.mUser.getJId(), "chatroom", source)
                    .show(((MiVideoChatActivity) activity).getSupportFragmentManager(),
                            "ReportFragment");
        }
    }
}
