package app.model.material;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

/** One sticker category of the sticker panel with its stickers, in the order they are shown. */
public class MaterialCatalog {
    public final VCProto.MaterialCategory category;
    public final List<MaterialItem> items = new ArrayList<>();

    public MaterialCatalog(VCProto.MaterialCategory category) {
        this.category = category;
    }
}
