package caption;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import app.call.CallStats;

/** The line the call screen's tip shows when the peer asks for a gift. */
public final class CaptionBuilder {

    private CaptionBuilder() {
    }

    public static String fromProp(VCProto.VPBProp prop) {
        return MiApp.instance.getString(R.string.call_demand_gift_caption, CallStats.getGiftLabel(prop));
    }
}
