/*
 * Refreshes rows of a multi-type list while their downloads run. Bound rows report a request id
 * and their position through onBindViewChangeListener, which fills pendingPositions. The download
 * listener looks up each callback's task url there and, on a hit, posts a message to a handler on
 * the main looper. handleMessage notifies that row and, for errors, also shows a toast.
 * onAttachedToRecyclerView creates the handler and registers the listener, window detach and
 * reattach drop and restore that registration, and onDetachedFromRecyclerView ends it.
 */
package com.priretec.chat.module.live.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.MiApp;
import com.priretec.chat.ui.widgets.LBEToast;
import com.priretec.chat.utility.ViewBindListener;

import java.util.HashMap;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.DownloadTaskBase;

import com.drakeet.multitype.MultiTypeAdapter;

public final class DownloadAwareAdapter extends MultiTypeAdapter implements ViewBindListener,
        Handler.Callback {
    public Handler handler;
    public RecyclerView recyclerView;
    /**
     * Keys are request ids, matched against DownloadTask.url, and values are adapter positions. A
     * later bind under the same id replaces the position.
     */
    public final HashMap pendingPositions = new HashMap<>();
    public final View.OnAttachStateChangeListener attachListener =
            new View.OnAttachStateChangeListener() {
        @Override
        public final void onViewAttachedToWindow(View view) {
            // Coming back to the window registers the download listener again.
            DownloadManager.getInstance().getClass();
            DownloadManager.addListener(downloadListener);
            // release() forgot the rows' tasks: rebinding records their positions again.
            notifyDataSetChanged();
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            // Leaving the window releases the download listener and queued refreshes; the list
            // stays attached to this adapter so a later return to the window can register again.
            DownloadAwareAdapter adapter = DownloadAwareAdapter.this;
            adapter.release();
        }
    };
    /**
     * Each callback only posts a message and makes no adapter call itself. Tasks with no recorded
     * position are ignored, and handleMessage does the notifying on the main looper.
     */
    public final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public final void completed(DownloadTaskBase downloadTask) {
            HashMap pendingPositions = DownloadAwareAdapter.this.pendingPositions;
            String taskId = ((DownloadTask) downloadTask).url;
            if (pendingPositions.containsKey(taskId)) {
                Handler handler = DownloadAwareAdapter.this.handler;
                handler.sendMessage(handler.obtainMessage(1050, taskId));
            }
        }

        @Override
        public final void error(DownloadTaskBase downloadTask, Throwable th) {
            HashMap pendingPositions = DownloadAwareAdapter.this.pendingPositions;
            String taskId = ((DownloadTask) downloadTask).url;
            if (pendingPositions.containsKey(taskId)) {
                Handler handler = DownloadAwareAdapter.this.handler;
                handler.sendMessage(handler.obtainMessage(1051, taskId));
            }
        }

        @Override
        public final void progress(DownloadTaskBase downloadTask, int current, int total) {
            HashMap pendingPositions = DownloadAwareAdapter.this.pendingPositions;
            String taskId = ((DownloadTask) downloadTask).url;
            if (pendingPositions.containsKey(taskId)) {
                Handler handler = DownloadAwareAdapter.this.handler;
                handler.sendMessage(handler.obtainMessage(1049, taskId));
            }
        }
    };

    /**
     * Unregisters the listener, drops queued refresh messages of all three kinds and forgets every
     * recorded position, so no message queued earlier can refresh a row after detach.
     */
    public final void release() {
        DownloadManager.getInstance().getClass();
        DownloadManager.removeListener(downloadListener);
        this.handler.removeMessages(1049);
        this.handler.removeMessages(1050);
        this.handler.removeMessages(1051);
        this.pendingPositions.clear();
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            // progress and success only refresh the item
            case 1049:
            case 1050: {
                // Example: a progress callback for a url bound at position 5 arrives as what 1049
                // with the url as obj. This looks up 5 and refreshes row 5. A position at or
                // beyond the current item count is skipped.
                Object obj = this.pendingPositions.get(message.obj);
                int intValue = ((Number) obj).intValue();
                if (intValue >= 0 && intValue < getItemCount()) {
                    notifyItemChanged(intValue);
                }
                return true;
            }

            case 1051: {
                Object obj = this.pendingPositions.get(message.obj);
                int intValue = ((Number) obj).intValue();
                if (intValue >= 0 && intValue < getItemCount()) {
                    notifyItemChanged(intValue);
                }
                // The failed row is refreshed the same way as a success, then a toast built from
                // MiApp.instance reports the error.
                LBEToast.makeText(MiApp.instance, 2131886457, 0).show();
                return true;
            }

            default: {
                return false;
            }
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The handler is built before the listener is registered, so a download callback never
        // reaches a null handler.
        this.handler = new Handler(Looper.getMainLooper(), (Handler.Callback) this);
        DownloadManager.getInstance().getClass();
        DownloadManager.addListener(downloadListener);
        recyclerView.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public final void onBindViewChangeListener(String requestId, int position) {
        // Called as rows bind. The position recorded here is what handleMessage later refreshes.
        pendingPositions.put(requestId, position);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        this.recyclerView = null;
        release();
    }
}
