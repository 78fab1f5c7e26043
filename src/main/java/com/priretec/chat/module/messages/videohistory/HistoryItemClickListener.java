/*
 * Handles a tap on the action popup for one history row. It finds the row in the adapter, posts a
 * ListItemTask for it, reports the deletion to analytics, then closes the popup.
 */
package com.priretec.chat.module.messages.videohistory;

import android.view.View;

import app.databinding.ListBinding;

import tasks.ListItemTask;

import analytics.Analytics;

import java.util.List;

public final class HistoryItemClickListener implements View.OnClickListener {

    public final MiMessageVideoHistoryFragment fragment;
    public final Object item;

    public HistoryItemClickListener(MiMessageVideoHistoryFragment fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (fragment.binding == null) {
            return;
        }
        List oldListData = ((ListBinding) fragment.binding).list.getAdapter().items;
        // indexOf matches by VideoHistoryItem.equals, so an item no longer in the adapter gives -1
        // and only the popup is dismissed.
        int position = oldListData.indexOf(item);
        if (position >= 0) {
            ((ListBinding) fragment.binding).list.post(new ListItemTask(this, position, 1, item));
            Analytics.instance.deleteVideoHistory(((VideoHistoryItem) item).historyInfo.getId());
        }
        fragment.actionPopup.dismiss();
    }
}
