package com.priretec.chat.utility;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Frames kept in memory between the call screen and the report dialog: the local and remote
 * video frames, and the screenshot made from them ("video_screenshot").
 */
public final class BitmapCache {

    private static final BitmapCache INSTANCE = new BitmapCache();

    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();

    private BitmapCache() {
    }

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    /** The bitmap stored under the key, or null. */
    public Bitmap get(String key) {
        return bitmaps.get(key);
    }
}
