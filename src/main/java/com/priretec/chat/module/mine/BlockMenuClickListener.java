/*
 * Click handler for a block menu entry. Each click opens a new TipFragment confirmation, and that
 * dialog's confirm listener is a ClickHandler built from the stored activity, jid and context, so
 * the handler runs only from the dialog.
 */
package com.priretec.chat.module.mine;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.ClickHandler;

public final class BlockMenuClickListener implements View.OnClickListener {
    public final VideoPhotoActivity activity;
    public final FragmentManager fragmentManager;
    public final String jid;
    public final Context context;

    public BlockMenuClickListener(Context context, FragmentManager fragmentManager, VideoPhotoActivity videoPhotoActivity, String str) {
        this.activity = videoPhotoActivity;
        this.jid = str;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(View view) {
        TipFragment newInstance = TipFragment.newInstance();
        // The listener is assigned before show, so the dialog has it from the moment it appears;
        // the trailing 1 is passed through unchanged.
        newInstance.confirmListener = new ClickHandler(this.activity, this.jid, this.context, 1);
        newInstance.show(this.fragmentManager, "BlockConfirmDialog");
    }
}
