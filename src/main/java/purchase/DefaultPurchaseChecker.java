package purchase;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import app.call.CallStats;

/** A prop can be bought while the coins cover its price. */
public final class DefaultPurchaseChecker implements PurchaseChecker {

    @Override
    public boolean canPurchase(VCProto.VPBProp prop) {
        return CallStats.isCoinsEnough(prop.gemsPrice);
    }
}
