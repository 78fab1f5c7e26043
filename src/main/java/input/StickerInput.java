package input;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/** A sticker of the sticker panel. */
public class StickerInput extends InputMessage {
    public VCProto.Material material;

    @Override
    public int getType() {
        return 2;
    }
}
