package app.client.core.module.chat.footer.sticker.data;

import android.content.Context;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.List;
import java.util.concurrent.Callable;

/** The sticker categories of the assets, for when the server's main info names none. */
public final class EmojiCategoryFallback implements Callable<List<VCProto.MaterialCategory>> {
    public final EmojiManager manager;
    public final Context context;

    public EmojiCategoryFallback(EmojiManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final List<VCProto.MaterialCategory> call() {
        return manager.loadLocalCategories(context);
    }
}
