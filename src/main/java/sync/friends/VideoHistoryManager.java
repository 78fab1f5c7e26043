package sync.friends;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;

import app.ime.TaskDispatcher;

import analytics.Analytics;



import likeme.SwitchFunction;

import mapping.SwitchMapper;

import repository.ResultHolder;

import callhistory.CallHistoryLoader;
import history.VideoHistoryLoader;

import java.util.List;
import java.util.Map;

  /**
   * Holds the video history and reloads it whenever Analytics reports a change.
   */
  public final class VideoHistoryManager extends ResultHolder<Map<String, List<VideoHistoryItem>>> implements Analytics.VideoHistoryListener {
    public Disposable subscription;

    @Override
    @SuppressLint("CheckResult")
    public final void load(int type) {
        // Disposes any running load first, so results from an older load are dropped.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }

        CallHistoryLoader helper = new CallHistoryLoader();
        // Chains the loader, mapper and helper; work runs on Schedulers.io() and results are delivered on
        // AndroidSchedulers.mainThread().
        subscription =
                Observable.create(new VideoHistoryLoader()).map(new SwitchMapper(4)).map(new SwitchFunction(helper, 3))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new TaskDispatcher(this, 17),
                                new com.facebook.u_2(24),
                                Functions.EMPTY_ACTION);
    }

    /**
     * Any update or change triggers refresh().
     */
    @Override
    public final void onVideoHistoryUpdated(VideoHistoryInfo message) {
        refresh();
    }

    @Override
    public final void onVideoHistoryChanged() {
        refresh();
    }

    /**
     * Registers with Analytics only once and starts the first load. Registering is skipped if the
     * listener list is null, and it is never removed here.
     */
    public VideoHistoryManager() {
        List listeners = Analytics.instance.listeners;
        if (listeners != null && !listeners.contains(this)) {
            listeners.add(this);
        }
        // The stored rows are read once when the history is first used; changes reload them.
        refresh();
    }

    public static VideoHistoryManager instance;

    public static VideoHistoryManager getInstance() {
        if (instance == null) {
            synchronized (VideoHistoryManager.class) {
                if (instance == null) {
                    instance = new VideoHistoryManager();
                }
            }
        }
        return instance;
    }
}
