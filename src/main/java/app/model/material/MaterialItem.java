package app.model.material;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/** One sticker of the sticker panel: its material and the price a send of it costs. */
public class MaterialItem {
    public VCProto.Material material;
    /** The per-send price, set on the item before it is handed on. */
    public int count;

    public MaterialItem(VCProto.Material material) {
        this.material = material;
    }
}
