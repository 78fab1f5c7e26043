package account;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import events.EventCenter;

import io.reactivex.schedulers.Schedulers;
import session.UserSession;

/**
 * Prices of chatting with each peer (backend "unit_price"), cached by jid; new prices are posted
 * to EventCenter (UNIT_PRICE). A price type is 0 for a chat message, 1 for a private video call
 * and 2 for a flash (match) call.
 */
public final class PriceManager {
    private static PriceManager instance;

    private final Map<String, VCProto.UnitPrice> unitPrices = new ArrayMap<>();
    private final Set<String> requested = new HashSet<>();
    private volatile boolean loading;

    public static synchronized PriceManager getInstance() {
        if (instance == null) {
            instance = new PriceManager();
        }
        return instance;
    }

    /**
     * The cached prices of the jid; a zero price while none is cached yet, in which case the
     * price list is requested again (once per jid).
     */
    public synchronized VCProto.UnitPrice getUnitPrice(String jid) {
        VCProto.UnitPrice unitPrice = TextUtils.isEmpty(jid) ? null : unitPrices.get(jid);
        if (unitPrice == null) {
            if (!TextUtils.isEmpty(jid) && requested.add(jid)) {
                refresh();
            }
            return new VCProto.UnitPrice();
        }
        return unitPrice;
    }

    public int getPrice(int type, String jid) {
        VCProto.UnitPrice unitPrice = getUnitPrice(jid);
        switch (type) {
            case 0:
                return unitPrice.msgChatPrice;
            case 2:
                return unitPrice.flashChatPrice;
            default:
                return unitPrice.privateChatPrice;
        }
    }

    /**
     * Free uses left of the price type with the jid: free calls (type 1 and 2) come from the main
     * info, free messages (type 0) from the account.
     */
    public int getFreeCount(int type, String jid) {
        if (type == 0) {
            return CoinWallet.getInstance().getFreeMessageCount();
        }
        UserSession session = UserSession.getInstance();
        if (session.isFreeCallDisabled() || session.mainInfo == null) {
            return 0;
        }
        return session.mainInfo.userFreeCallTime;
    }

    public synchronized void setUnitPrices(Map<String, VCProto.UnitPrice> prices) {
        if (prices != null) {
            unitPrices.putAll(prices);
        }
    }

    /** Forgets the cached prices, as the account they were quoted for signed out. */
    public synchronized void clear() {
        unitPrices.clear();
        requested.clear();
    }

    /** Asks the backend for the price list once at a time; the answer fills the cache. */
    public synchronized void refresh() {
        if (loading) {
            return;
        }
        loading = true;
        ApiProvider.requestUnitPrice().subscribeOn(Schedulers.io()).subscribe(response -> {
            loading = false;
            if (response != null && response.status == 1) {
                setUnitPrices(response.unitPrices);
                EventCenter.getInstance().post(EventCenter.UNIT_PRICE, null);
            }
        }, error -> loading = false);
    }
}
