package chatthread;

import androidx.lifecycle.MutableLiveData;

import co.chatsdk.core.dao.Thread;

/**
 * Helpers for the chat thread of a call, run inside its Rx chains.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Hands the loaded thread to the screen's live data; safe from a background thread. */
    public static void updateThread(Thread thread, MutableLiveData<Thread> threadData) {
        threadData.postValue(thread);
    }
}
