package input;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/** A gift of the gift panel. */
public class GiftInput extends InputMessage {
    public VCProto.VPBProp prop;
    /** Sends in a row of the same gift, and gifts in this send. */
    public int combo;
    public int count = 1;
    /** Where the gift was sent from; empty when from the gift panel. */
    public String source;

    @Override
    public int getType() {
        return 3;
    }
}
