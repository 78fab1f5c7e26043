/*
 * Process-wide holder of payment channel data: requestChannels either serves a fresh cached
 * response or starts a server request plus a scan of installed apps, and ChannelsResponseHandler
 * fills the cache and notifies listeners. MainInfoHandler, registered on construction, forces a
 * refetch when main info loads. At most one of each request is tracked; a new fetch disposes the
 * previous ones before starting.
 */
package payment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.os.SystemClock;
import android.text.TextUtils;

import com.facebook.y_2;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.chat.content.user.CallbackDispatcher;
import com.priretec.chat.utility.ResultCallback;


import session.UserSession;

import billing.ChannelsCallback;

import app.bootstrap.MultiCallback;
import rxutil.RxUtils;


import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * 拉取付费通道信息
 */
public final class PaymentChannelManager {

    /**
     * Created lazily by getInstance with double-checked locking.
     */
    public static PaymentChannelManager instance = null;
    public volatile VCProto.InstalledAppInfo[] installedApps;
    public final HashSet<ResultCallback> listeners;
    /**
     * elapsedRealtime in milliseconds of the last successful fetch; 0 when none has happened or a
     * refetch was forced.
     */
    public long lastFetchTime = 0L;
    public VCProto.PaymentChannelsV2Response cachedResponse;
    public String cachedChannel;
    public boolean fetching = false;

    public Disposable channelRequest, appRequest;

    public static PaymentChannelManager getInstance() {
        if (instance == null) {
            synchronized (PaymentChannelManager.class) {
                if (instance == null) {
                    instance = new PaymentChannelManager();
                }
            }
        }
        return instance;
    }

    public PaymentChannelManager() {
        listeners = new HashSet<>();
        UserSession user = UserSession.getInstance();
        user.addMainInfoListener(new MainInfoHandler(this));
    }

    /**
     * Fetch the payment channel information.
     */
    public final Disposable requestChannels(final ChannelsCallback callback, String channelKey) {
        PaymentChannelManager m = this;
        // A fetch is needed when the channel key differs, no successful response is cached, or ten
        // minutes have passed. Example: cached at 1,000,000 ms with the same key and status 1, a
        // call at 1,300,000 ms is 300,000 ms later, under 600,000, so the cache is used.
        boolean continueFetch = !TextUtils.equals(channelKey, cachedChannel)
                || (cachedResponse == null || cachedResponse.status != 1)
                || (Math.abs(SystemClock.elapsedRealtime() - lastFetchTime) >= TimeUnit.MINUTES.toMillis(10));

        if (continueFetch) {

            Disposable d = m.channelRequest;
            if (d != null) {
                d.dispose();
            }
            // Results go to ChannelsResponseHandler, which updates the cache and notifies; the
            // same callback is also handed to MultiCallback.
            d = RxUtils.subscribe(ApiProvider.requestPaymentChannelV2(),
                    new ChannelsResponseHandler(m, channelKey, callback),
                    new MultiCallback(2, m, callback)
            );
            m.channelRequest = d;

            d = m.appRequest;
            if (d != null) {
                d.dispose();
            }
            Observable<VCProto.InstalledAppInfo[]> source = ApiProvider.createInstallAppObservableAsync();
            // The scan runs on the io scheduler and is reported by InstalledAppsMapper; its result
            // goes to CallbackDispatcher with selector 7.
            d = source.subscribeOn(Schedulers.io()).map(new InstalledAppsMapper(m)).observeOn(Schedulers.io()).subscribe(new CallbackDispatcher(m, 7),
                    new y_2(13), Functions.EMPTY_ACTION);
            m.appRequest = d;

            // Only the channel request is returned for the caller to dispose; the app scan stays
            // owned by the manager.
            return m.channelRequest;
        }

        // Cache hit: listeners and callback get the cached response synchronously, and null is
        // returned since nothing was started.
        notifyListeners(cachedResponse);
        if (callback != null) {
            callback.onResult(cachedResponse);
        }
        return null;
    }

    /**
     * Holds the lock on this manager while calling every listener in HashSet order, so a slow
     * listener delays other threads synchronizing on the manager.
     */
    public final void notifyListeners(VCProto.PaymentChannelsV2Response r) {
        synchronized (this) {
            for (ResultCallback l : listeners) {
                l.onResult(r);
            }
        }
    }

}
