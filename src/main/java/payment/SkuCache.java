/*
 * Builds SKU items grouped by placement from the main info's IAB SKU list, merges each with the
 * earlier cached item of the same SKU id, and persists the result as JSON under the disk-cache key
 * "cache_key_bsi". loadCache reads that JSON back, falling back to defaults when nothing usable is
 * stored, and refresh publishes each new grouping to the listener before writing it to disk. Both
 * the in-memory map and the JSON are keyed by the placement's integer value.
 */
package payment;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.utility.DiskCache;
import com.priretec.chat.utility.SkuDefaults;

import session.UserSession;

import sku.SkuPlacement;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Cache of Sku items.
 */
public final class SkuCache {

    public final HashSet<Object> listeners = new HashSet<>();
    /**
     * Keys are Integer placement values, matching the Map<Integer, ...> type loadCache parses;
     * refresh replaces the contents rather than the map, so references held elsewhere see the
     * update.
     */
    public final HashMap<Object, Map<String, SkuItem>> skusByPlacement = new HashMap<>();
    public final SkuListener listener;

    public SkuCache(SkuListener b) {
        listener = b;
    }

    /**
     * Never throws: stored data of two bytes or less counts as absent and defaults are used, while
     * any exception or a JSON string of one character or less yields an empty map.
     */
    public static Map loadCache() {
        String json = "";
        try {
            byte[] bs = DiskCache.getInstance().get("cache_key_bsi");
            if (bs == null || bs.length <= 2) {
                Context c = MiApp.instance;
                json = SkuDefaults.load(c);
            } else {
                // Decoded with the platform default charset, which on Android is UTF-8.
                json = new String(bs);
            }
            if (!TextUtils.isEmpty(json) && json.length() > 1) {
                return JSON.parseObject(json, new TypeReference<Map<Integer, Map<String, SkuItem>>>() { });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap();
    }

    /**
     * @return merged sku map.
     */
    public static HashMap<String, VCProto.IabSku> getMergedSkus() {
        HashMap<String, VCProto.IabSku> skus = new HashMap<>();
        // Flattens all placements into one map; a SKU id present in several placements keeps
        // whichever entry HashMap iteration reaches last.
        HashMap<SkuPlacement, HashMap<String, VCProto.IabSku>> map = buildSkuMap();
        if (!map.isEmpty()) {
            for (Map m : map.values()) {
                skus.putAll(m);
            }
        }
        return skus;
    }

    public static HashMap<SkuPlacement, HashMap<String, VCProto.IabSku>> buildSkuMap() {
        HashMap<SkuPlacement, HashMap<String, VCProto.IabSku>> map = new HashMap<>();
        // Returns an empty map when main info is missing or has no SKUs; SKUs whose placement
        // SkuPlacement.fromPlacement cannot resolve are dropped, and a repeated SKU id within a
        // placement keeps the last one.
        VCProto.MainInfoResponse r = UserSession.getInstance().mainInfo;
        if (r == null) {
            return map;
        }
        VCProto.IabSku[] all = r.iabSkus;
        if (all != null && all.length > 0) {
            for (VCProto.IabSku sku : all) {
                SkuPlacement p = SkuPlacement.fromPlacement(sku.placement);
                if (p != null) {
                    Map<String, VCProto.IabSku> skuMap = map.get(p);
                    if (skuMap == null) {
                        skuMap = new HashMap();
                    }
                    skuMap.put(sku.sku, sku);
                    map.put(p, (HashMap<String, VCProto.IabSku>) skuMap);
                }
            }
        }
        return map;
    }

    /**
     * @return all sku items.
     */
    public final HashMap<String, SkuItem> getAllSkus() {
        // Same flattening as getMergedSkus, but over the cached SkuItem maps.
        HashMap<String, SkuItem> map = new HashMap<>();
        for (Map e : skusByPlacement.values()) {
            map.putAll(e);
        }
        return map;
    }

    /**
     * Refresh the cache with the new sku items.
     */
    public final void refresh() {
        HashMap<SkuPlacement, HashMap<String, VCProto.IabSku>> skuMap = buildSkuMap();
        // Without usable SKUs the listener receives the current map unchanged and neither memory
        // nor disk is modified.
        if (skuMap.isEmpty()) {
            if (listener != null) {
                listener.onSkusLoaded(skusByPlacement);
            }
            return;
        }
        // Snapshot taken before clearing, so each new item can merge with its earlier version,
        // looked up by SKU id regardless of placement.
        HashMap<String, SkuItem> cache = getAllSkus();
        Map<Object, Map<String, SkuItem>> merged = new HashMap<>();
        Set<SkuPlacement> planc = skuMap.keySet();
        for (SkuPlacement p : planc) {
            Map<String, SkuItem> skusForPlacement = new HashMap<>();
            Map<String, VCProto.IabSku> lastCache = skuMap.get(p);
            Collection<VCProto.IabSku> skuItems = lastCache.values();
            for (VCProto.IabSku item : skuItems) {
                SkuItem skuItem = SkuItem.parse(item);
                skuItem = skuItem.mergeCachedSku(cache.get(item.sku));
                skusForPlacement.put(item.sku, skuItem);
            }

            // Example: a placement whose value is 3 is keyed by Integer 3, so memory and disk keys
            // agree with what loadCache parses.
            int i = p.value;
            merged.put(Integer.valueOf(i), skusForPlacement);
        }
        skusByPlacement.clear();
        skusByPlacement.putAll(merged);

        // Update the listener
        SkuListener b = listener;
        if (b != null) {
            b.onSkusLoaded(skusByPlacement);
        }

        // Persisted only after the listener has been notified.
        Object conv = JSON.toJSON(skusByPlacement);
        String json = conv.toString();
        DiskCache.getInstance().put("cache_key_bsi", json.getBytes());
    }

}
