package app.client.core.module.chat.footer.sticker.data;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

import app.model.material.MaterialCatalog;

/** Turns the main info's array of sticker categories into the catalogs of the sticker panel. */
public final class EmojiArrayMapper implements Function<Object, List<MaterialCatalog>> {
    public final EmojiManager manager;

    public EmojiArrayMapper(EmojiManager manager) {
        this.manager = manager;
    }

    @Override
    public final List<MaterialCatalog> apply(Object categories) {
        return manager.toCatalogs(Arrays.asList((VCProto.MaterialCategory[]) categories));
    }
}
