package app.client.core.module.chat.footer.sticker.data;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import java.util.List;

import app.model.material.MaterialCatalog;

/** Turns a list of sticker categories into the catalogs of the sticker panel. */
public final class EmojiListMapper implements Function<List<VCProto.MaterialCategory>, List<MaterialCatalog>> {
    public final EmojiManager manager;

    public EmojiListMapper(EmojiManager manager) {
        this.manager = manager;
    }

    @Override
    public final List<MaterialCatalog> apply(List<VCProto.MaterialCategory> categories) {
        return manager.toCatalogs(categories);
    }
}
