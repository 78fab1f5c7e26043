package payment;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.ResultCallback;

/**
 * {@link ResultCallback} implementation to handle the main info changed.
 */
public final class MainInfoCallback implements ResultCallback {

    public final SkuCache owner;

    public MainInfoCallback(SkuCache cache) {
        this.owner = cache;
    }

    /**
     * Only a non-null response with status 1 refreshes the cache and notifies its listener.
     */
    @Override
    public final void onResult(Object info) {
        VCProto.MainInfoResponse r = (VCProto.MainInfoResponse) info;
        SkuCache cache = owner;
        cache.getClass();
        if (r != null && r.status == 1) {
            cache.refresh();
            SkuListener l = cache.listener;
            if (l != null) {
                l.onMainInfoUpdated();
            }
        }
    }

}
