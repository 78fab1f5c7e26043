package app.helper.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import app.model.material.MaterialItem;

/** Fetches the media of outgoing chat items ahead of time, so their bubbles show at once. */
public final class AudioDownloader {
    private AudioDownloader() {
    }

    /** Starts loading the picked sticker's picture into the image cache before it is sent. */
    public static void onStickerSend(MaterialItem item, Context context) {
        if (item == null || item.material == null || context == null || TextUtils.isEmpty(item.material.thumbUrl)) {
            return;
        }
        Glide.with(context.getApplicationContext()).downloadOnly().load(item.material.thumbUrl).submit();
    }
}
