/*
 * Process-wide singleton whose receiver reacts to call-reject broadcasts by starting a
 * friend-state subscription for the jid they carry. Subscriptions are kept in one list, which is
 * pruned of disposed entries on each broadcast.
 */
package com.priretec.chat.module.home;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.mediarouter.media.h0_2;

import chat.dispatch.FriendManager;

import com.facebook.y_2;




import java.util.ArrayList;
import java.util.Iterator;

public final class RejectCallMonitor {
    public static RejectCallMonitor instance;

    /**
     * Raw list of Disposables; an entry is removed only when found disposed during a later
     * broadcast.
     */
    public final ArrayList subscriptions = new ArrayList<>();

    public final BroadcastReceiver rejectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores broadcasts with another action or without a non-empty jid extra.
            if (intent == null || !TextUtils.equals(intent.getAction(), "com.priretec.chat.ACTION_CALL_REJECT")) {
                return;
            }
            final String jid = intent.getStringExtra("jid");
            if (TextUtils.isEmpty(jid)) {
                return;
            }
            RejectCallMonitor self = RejectCallMonitor.this;
            ArrayList subscriptions = self.subscriptions;
            // Both subscription and delivery run on the io scheduler, so the consumers do not run
            // on the main thread.
            Observable rxSource = FriendManager.getInstance().observeFriendState(jid).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            // Prunes ended subscriptions before adding the new one, so the list does not keep
            // growing with them.
            for (Iterator it = subscriptions.iterator(); it.hasNext(); ) {
                if (((Disposable) it.next()).isDisposed()) {
                    it.remove();
                }
            }
            subscriptions.add(rxSource.subscribe(new h0_2(8, self, jid),
                    new y_2(19),
                    Functions.EMPTY_ACTION));

        }
    };

    public static synchronized RejectCallMonitor getInstance() {
        if (instance == null) {
            synchronized (RejectCallMonitor.class) {
                if (instance == null) {
                    instance = new RejectCallMonitor();
                }
            }
        }
        return instance;
    }

}
