package gifts;

import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/** What a gift prop plays when sent: an animation over the whole screen, or just its icon. */
public final class GiftUtils {
    private GiftUtils() {
    }

    /** The prop has an animation (a Lottie json). */
    public static boolean isAnimated(VCProto.VPBProp prop) {
        return prop != null && !TextUtils.isEmpty(prop.animateUrl) && prop.animateUrl.endsWith(".json");
    }

    /** The prop plays over the whole screen: any animation file that is not a Lottie json. */
    public static boolean isFullScreen(VCProto.VPBProp prop) {
        return prop != null && !TextUtils.isEmpty(prop.animateUrl) && !prop.animateUrl.endsWith(".json");
    }

    /** Where the prop's animation file is kept on the device; empty without one. */
    public static String getEffectPath(VCProto.VPBProp prop) {
        return prop == null ? "" : GiftCatalog.resolvePath(prop.animateUrl);
    }
}
