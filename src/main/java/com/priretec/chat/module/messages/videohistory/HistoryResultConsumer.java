/*
 * Receives a page of history items from the Rx pipeline in loadHistory and hands it to the stored
 * ApiCallback's onSuccess; with a null callback the page is dropped.
 */
package com.priretec.chat.module.messages.videohistory;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.api.ApiCallback;


import java.util.List;

public final class HistoryResultConsumer implements Consumer<List<VideoHistoryItem>> {
    public final ApiCallback callback;

    public HistoryResultConsumer(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(List<VideoHistoryItem> list) {
        final List<VideoHistoryItem> entries = list;
        final ApiCallback c = callback;
        if (c != null) {
            c.onSuccess(entries);
        }
    }
}
