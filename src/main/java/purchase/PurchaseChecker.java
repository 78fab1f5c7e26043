package purchase;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/** Tells whether the user can buy a prop now. */
public interface PurchaseChecker {
    boolean canPurchase(VCProto.VPBProp prop);
}
