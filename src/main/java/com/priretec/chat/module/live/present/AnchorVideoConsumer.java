package com.priretec.chat.module.live.present;

import android.text.TextUtils;

import java.util.List;

import co.chatsdk.core.types.AnchorVideoInfo;
import io.reactivex.functions.Consumer;

/**
 * Takes the anchor's video list fetched again once the user became VIP: the entry with the
 * presenter's videoId now carries the unlocked URL, which is copied over and played.
 */
public final class AnchorVideoConsumer implements Consumer<List<AnchorVideoInfo>> {
    public final VideoPresent presenter;

    public AnchorVideoConsumer(VideoPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<AnchorVideoInfo> videos) {
        if (videos == null) {
            return;
        }
        for (AnchorVideoInfo video : videos) {
            // Only the first entry for the same video counts.
            if (video != null && TextUtils.equals(video.videoId, presenter.videoInfo.videoId)) {
                presenter.videoInfo.videoUrl = video.videoUrl;
                presenter.refreshVideo();
                return;
            }
        }
    }
}
