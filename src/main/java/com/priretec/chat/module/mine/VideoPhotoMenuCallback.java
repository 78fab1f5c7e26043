/*
 * Fills an ActionDialogFragment when it binds. The order is an item wired to ActionClickListener,
 * a divider, a block item wired to BlockMenuClickListener, a space and a cancel item. Both active
 * listeners get the same fragment manager and jid, so they act on one user.
 */
package com.priretec.chat.module.mine;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.banner.ActionClickListener;

import com.priretec.chat.ui.widgets.ActionDialogFragment;

public final class VideoPhotoMenuCallback implements ActionDialogFragment.DialogBindListener {
    public final VideoPhotoActivity activity;
    public final Context context;
    public final FragmentManager fragmentManager;
    public final String jid;

    /**
     * The context parameter is itself a VideoPhotoActivity. It resolves the item labels and is
     * passed on to BlockMenuClickListener together with the separate activity reference.
     */
    public VideoPhotoMenuCallback(VideoPhotoActivity context, FragmentManager fragmentManager, VideoPhotoActivity videoPhotoActivity, String str) {
        this.activity = videoPhotoActivity;
        this.context = context;
        this.jid = str;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onBind(ActionDialogFragment actionDialogFragment) {
        actionDialogFragment.addItem(this.context.getString(2131887054), new ActionClickListener(this.fragmentManager, this.jid));
        actionDialogFragment.addDivider();
        actionDialogFragment.addItem(this.context.getString(2131886248), new BlockMenuClickListener(this.context, this.fragmentManager, this.activity, this.jid));
        actionDialogFragment.addSpace();
        // The cancel item gets no listener.
        actionDialogFragment.addCancelItem(this.context.getString(2131886271), null);
    }
}
