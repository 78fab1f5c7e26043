/*
 * Handles the report and block entries of a user menu for a UserProfileFragment. Report opens a
 * ReportDialogFragment for the shown profile with source "detail". Block opens a TipFragment
 * confirmation whose confirm listener is a k_2 built from this listener.
 */
package com.priretec.chat.module.mine;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.ui.widgets.UserMenuDialog;

import session.UserSession;

public final class ProfileMenuListener implements UserMenuDialog.UserMenuListener {
    public final UserProfileFragment fragment;

    public ProfileMenuListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onReportClick() {
        UserProfile userProfile = this.fragment.userProfile;
        // Report does nothing until the profile is loaded, because the dialog needs the profile's
        // jid and avatar.
        if (userProfile != null) {
            ReportDialogFragment.newInstance(this.fragment.userProfile.getJId(), "detail", UserSession.getAvatarUrl(userProfile)).show(this.fragment.getFragmentManager(), "ReportFragment");
        }
    }

    @Override
    public final void onBlockClick() {
        TipFragment newInstance = TipFragment.newInstance();
        newInstance.confirmListener = new com.facebook.k_2(this, 12);
        newInstance.show(this.fragment.getFragmentManager(), "BlockConfirmDialog");
    }
}
