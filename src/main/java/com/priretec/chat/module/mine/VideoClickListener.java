/*
 * Click handler for one VideoAdapter item: it opens VideoPhotoActivity at the clicked position
 * with the item's AnchorVideoInfo and no list, for the fragment's jid. PhotoClickListener makes
 * the same call but passes a list instead of a video.
 */
package com.priretec.chat.module.mine;

import android.view.View;

import co.chatsdk.core.types.AnchorVideoInfo;

public final class VideoClickListener implements View.OnClickListener {
    public final AnchorVideoInfo videoInfo;
    public final MiUserDetailAnchorFragment.VideoAdapter adapter;
    public final int position;

    public VideoClickListener(MiUserDetailAnchorFragment.VideoAdapter videoAdapter, int i, AnchorVideoInfo anchorVideoInfo) {
        this.adapter = videoAdapter;
        this.position = i;
        this.videoInfo = anchorVideoInfo;
    }

    @Override
    public final void onClick(View view) {
        VideoPhotoActivity.launch(this.adapter.fragment.getContext(), this.position, this.videoInfo, null, this.adapter.fragment.jid);
    }
}
