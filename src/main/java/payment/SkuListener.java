package payment;

import com.priretec.chat.module.bi.model.SkuItem;

import java.util.Map;

/** Told by a SkuCache when its SKUs were loaded again and when the main info changed. */
public interface SkuListener {
    /** The SKUs by placement id, each placement's by product id. */
    void onSkusLoaded(Map<Object, Map<String, SkuItem>> skusByPlacement);

    void onMainInfoUpdated();
}
