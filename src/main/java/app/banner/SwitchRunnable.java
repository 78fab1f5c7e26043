/*
 * Runnable whose type picks one of two jobs: type 0 shows an ActivityCallback's EncodeContext at
 * the given position, and any other type removes an entry from a video history fragment's lists
 * and its adapter.
 */
package app.banner;

import android.app.Activity;

import app.databinding.ListBinding;
import com.priretec.chat.module.messages.videohistory.HistoryItemClickListener;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

import java.util.ArrayList;

public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object payload;
    public final Object extra;
    public final int position;

    /**
     * The argument order is (payload, position, type, extra), not the field order;
     * ActivityCallback.onReady passes (this, 1, 0, activity).
     */
    public SwitchRunnable(Object payload, int position, int type, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void run() {
        int type = this.type;
        int position = this.position;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (type) {
            case 0:
                ActivityCallback activityCallback = (ActivityCallback) payload;
                Activity activity = (Activity) extra;
                activityCallback.owner.show(activity, position);
                return;
            default:
                HistoryItemClickListener historyItemClickListener = (HistoryItemClickListener) payload;
                MiMessageVideoHistoryFragment fragment = historyItemClickListener.fragment;
                // extra is the entry to drop; it leaves both fragment lists and the adapter's
                // items before notifyItemRemoved, because the adapter must already reflect the
                // change when notified.
                fragment.videoHistoryList.remove(extra);
                fragment.infoListData.remove(extra);
                ((ListBinding) fragment.binding).list.getAdapter().items.remove(extra);
                ((ListBinding) fragment.binding).list.getAdapter().notifyItemRemoved(position);
                // Once the adapter holds no items, the list is given a new empty list through
                // setData.
                if (((ListBinding) fragment.binding).list.getAdapter().items.isEmpty()) {
                    ((ListBinding) fragment.binding).list.setData(new ArrayList<>());
                    return;
                }
                return;
        }
    }
}
