package com.priretec.chat.module.live.present;

import io.reactivex.functions.Function;
import prefs.PreferenceStore;

/** Reads the stored beauty level under the given preference key. */
public final class BeautyIndexMapper implements Function<String, Integer> {

    @Override
    public Integer apply(String key) {
        return PreferenceStore.getInstance().getInt(key);
    }
}
