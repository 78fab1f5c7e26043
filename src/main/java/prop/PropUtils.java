package prop;

import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import account.CoinWallet;
import app.call.CallStats;
import purchase.DefaultPurchaseChecker;
import purchase.PurchaseChecker;

/** Helpers of gift and store props. */
public final class PropUtils {
    /** A prop that comes with VIP (0 is bought with coins). */
    private static final int OBTAIN_VIP = 1;

    private static final PurchaseChecker checker = new DefaultPurchaseChecker();

    private PropUtils() {
    }

    /** A VIP prop the user holds while they are VIP: it is theirs, with nothing to buy. */
    public static boolean isEquipped(VCProto.VPBProp prop) {
        return prop.obtainMethod == OBTAIN_VIP && CoinWallet.getInstance().isVip();
    }

    /** A prop bought with coins. */
    public static boolean isPurchasable(VCProto.VPBProp prop) {
        return CallStats.isCoinObtain(prop.obtainMethod);
    }

    /** A prop the user may send now: one bought with coins, or a VIP one they hold. */
    public static boolean isGiftable(VCProto.VPBProp prop) {
        return isPurchasable(prop) || isEquipped(prop);
    }

    public static PurchaseChecker getChecker() {
        return checker;
    }

    /** The key a list row of the prop is known by while its animation file downloads: its URL. */
    public static String getBindKey(VCProto.VPBProp prop) {
        return prop.animateUrl;
    }

    /** The still picture of the prop: its icon, or its animation file when it has no icon. */
    public static String getImageUrl(VCProto.VPBProp prop) {
        if (prop == null) {
            return "";
        }
        return TextUtils.isEmpty(prop.iconUrl) ? (prop.animateUrl == null ? "" : prop.animateUrl) : prop.iconUrl;
    }
}
