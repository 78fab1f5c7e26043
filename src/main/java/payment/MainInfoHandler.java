/*
 * Refetches payment channels whenever user main info loads, using the currency channel saved under
 * "gp_currency" and no callback; a null main info is ignored.
 */
package payment;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import account.MainInfoListener;

import prefs.PreferenceStore;

/**
 * Handler for main info changed.
 */
public final class MainInfoHandler implements MainInfoListener {

    public final PaymentChannelManager manager;

    public MainInfoHandler(PaymentChannelManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onMainInfoLoaded(VCProto.MainInfoResponse mainInfoResponse) {
        if (mainInfoResponse == null) {
            manager.getClass();
            return;
        }
        PaymentChannelManager m = manager;
        // With the fetch time at zero, the ten-minute age check in requestChannels sees the cache
        // as stale once the device has been up ten minutes.
        m.lastFetchTime = 0;
        String channel = PreferenceStore.getInstance().getString("gp_currency");
        m.requestChannels(null, channel);
    }

}
