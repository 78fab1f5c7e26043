/*
 * Carries a kind, a target and an extra value for callbacks that need two captured objects.
 * onDownloaded attaches a parsed config and downloaded file to a rule and runs its ready hook,
 * execute looks a chat session up in a job dispatcher's store, and accept routes by kind to
 * friend-status, empty-thread cleanup or avatar callbacks.
 */
package app.dispatch;

import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;

import androidx.appcompat.app.z_2;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.chat.footer.MessageChatFooter;

import java.io.File;

import avatar.AvatarLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.internal.Intrinsics;
import download.FileDownloadTask;
import ui.FriendState;
import chat.icebreak.IceBreakItem;
import app.bootstrap.JobDispatcher;
import session.ChatSession;
import sync.SyncGuard;
import updates.ThreadAvatarUpdated;
import app.videocall.VideoCallFragment3;

public final class ResultDispatcher implements FileDownloadTask.Callback, SyncGuard.GuardedAction, Consumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Kind 0 is used for rule downloads; onDownloaded and execute ignore kind, so target and extra
     * must match whichever interface the instance is used through.
     */
    public ResultDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onDownloaded(File file) {
        RuleSet.Rule rule = (RuleSet.Rule) this.target;
        ConfigMap configMap = (ConfigMap) this.extra;
        Intrinsics.checkNotNullParameter(rule, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // The config and file are set before onReady runs, so the hook always sees both; a rule
        // without a hook is updated silently.
        rule.config = configMap;
        rule.file = file;
        Runnable runnable = rule.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Target must be a JobDispatcher and extra the ChatSession to find in its store.
     */
    @Override
    public final Object execute() {
        JobDispatcher jobDispatcher = (JobDispatcher) this.target;
        return jobDispatcher.store.find((ChatSession) this.extra);
    }

    /**
     * Kind 2 forwards the friend state together with the captured ice-break item; kind 3 cleans up
     * an empty thread; every other kind delivers an updated avatar.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                MessageChatFooter.onReplyFriendStatusResult((MessageChatFooter) this.target, (IceBreakItem) this.extra, (FriendState) obj);
                return;
            case 3:
                VideoCallFragment3 videoCallFragment3 = (VideoCallFragment3) this.target;
                String str = (String) this.extra;
                co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread) obj;
                int zero = VideoCallFragment3.ZERO;
                videoCallFragment3.getClass();
                // Example: a thread with no messages, or no thread at all, triggers the delete
                // broadcast for the jid; a thread with messages is left alone.
                if (thread == null || thread.getMessages() == null || thread.getMessages().isEmpty()) {
                    if (thread != null) {
                        // The thread is deleted on the io scheduler with results observed on the
                        // main thread; the empty observer discards completion.
                        z_2.h0().deleteThread(thread).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyCompletableObserver());
                    }
                    Intent intent = new Intent("com.priretec.chat.ACTION_DELETE_CONVERSATION");
                    intent.putExtra("jid", str);
                    LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);
                    return;
                }
                return;
            default:
                AvatarLoader avatarLoader = (AvatarLoader) this.target;
                AvatarLoader.Callback callback = (AvatarLoader.Callback) this.extra;
                ThreadAvatarUpdated threadAvatarUpdated = (ThreadAvatarUpdated) obj;
                avatarLoader.getClass();
                // A null callback drops the updated avatar.
                if (callback != null) {
                    callback.onLoaded(threadAvatarUpdated.avatar);
                    return;
                }
                return;
        }
    }
}
