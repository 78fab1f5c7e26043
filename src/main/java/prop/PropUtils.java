package prop;

import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/** Helpers of gift and store props. */
public final class PropUtils {

    private PropUtils() {
    }

    /** The still picture of the prop: its icon, or its animation file when it has no icon. */
    public static String getImageUrl(VCProto.VPBProp prop) {
        if (prop == null) {
            return "";
        }
        return TextUtils.isEmpty(prop.iconUrl) ? (prop.animateUrl == null ? "" : prop.animateUrl) : prop.iconUrl;
    }
}
