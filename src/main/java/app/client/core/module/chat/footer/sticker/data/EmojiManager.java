/*
 * Reads sticker data from the app's assets and caches it per category id. getMaterials turns one
 * folder's files into Material entries, and both URLs of each entry point at the asset file.
 * loadLocalCategories makes each numeric folder that has files into a free category, with its
 * first sticker as the icon. toCatalogs wraps the given categories with those same cached
 * stickers. The cache is only ever added to, and always under the singleton's lock.
 */
package app.client.core.module.chat.footer.sticker.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.model.material.MaterialCatalog;
import app.model.material.MaterialItem;

/**
 * The stickers of the chat sticker panel. The pictures of a category lie in the app's assets under
 * stickers/CATEGORY_ID, one file per sticker; a category without such a folder has no stickers.
 * The folders themselves are the local category list, used when the server names none.
 */
public final class EmojiManager {
    public static final String ASSET_DIR = "stickers";

    private static EmojiManager instance;

    /** The stickers of each category, read once per category id. */
    private final Map<Integer, List<VCProto.Material>> materials = new ArrayMap<>();

    /**
     * Created lazily; the class lock keeps two first callers from each making an instance.
     */
    public static synchronized EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    /** The free categories the assets hold, in the order of their ids. */
    public List<VCProto.MaterialCategory> loadLocalCategories(Context context) {
        List<VCProto.MaterialCategory> categories = new ArrayList<>();
        String[] folders = list(context, ASSET_DIR);
        // This sorts by string, so "10" comes before "2"; the numeric sort at the end sets the
        // final order.
        Arrays.sort(folders);
        for (String folder : folders) {
            int categoryId;
            try {
                categoryId = Integer.parseInt(folder);
            } catch (NumberFormatException e) {
                // Folder names that are not integers are skipped, since a category needs a numeric
                // id.
                continue;
            }
            List<VCProto.Material> stickers = getMaterials(context, categoryId);
            // An empty folder gives no category, because there would be no first sticker to serve
            // as its icon.
            if (stickers.isEmpty()) {
                continue;
            }
            VCProto.MaterialCategory category = new VCProto.MaterialCategory();
            category.categoryId = categoryId;
            // The stickers are sorted by file name, so the icon is the alphabetically first file.
            category.categoryIcon = stickers.get(0).thumbUrl;
            category.price = 0;
            categories.add(category);
        }
        Collections.sort(categories, new Comparator<VCProto.MaterialCategory>() {
            @Override
            public int compare(VCProto.MaterialCategory a, VCProto.MaterialCategory b) {
                return Integer.compare(a.categoryId, b.categoryId);
            }
        });
        return categories;
    }

    /** One catalog per category, each with the stickers of its folder. */
    public List<MaterialCatalog> toCatalogs(List<VCProto.MaterialCategory> categories) {
        List<MaterialCatalog> catalogs = new ArrayList<>();
        // A null list gives an empty list rather than null. Null entries are skipped below.
        if (categories == null) {
            return catalogs;
        }
        // The static MiApp.instance is the context here. If it is null, list() returns nothing and
        // every catalog stays empty.
        Context context = MiApp.instance;
        for (VCProto.MaterialCategory category : categories) {
            if (category == null) {
                continue;
            }
            MaterialCatalog catalog = new MaterialCatalog(category);
            for (VCProto.Material material : getMaterials(context, category.categoryId)) {
                catalog.items.add(new MaterialItem(material));
            }
            catalogs.add(catalog);
        }
        return catalogs;
    }

    /**
     * An empty result is cached as well, so a category first read with no files stays empty for
     * the rest of the run.
     */
    public synchronized List<VCProto.Material> getMaterials(Context context, int categoryId) {
        List<VCProto.Material> stickers = materials.get(categoryId);
        if (stickers != null) {
            return stickers;
        }
        stickers = new ArrayList<>();
        // Category 7, for example, is read from stickers/7.
        String folder = ASSET_DIR + "/" + categoryId;
        String[] files = list(context, folder);
        Arrays.sort(files);
        for (String file : files) {
            VCProto.Material material = new VCProto.Material();
            int dot = file.lastIndexOf('.');
            // The id is the file name up to its last dot: "smile.webp" gives "smile" and "a.b.png"
            // gives "a.b". A name with no dot, or one that starts with a dot, is kept whole.
            material.id = dot > 0 ? file.substring(0, dot) : file;
            material.name = material.id;
            material.thumbUrl = "file:///android_asset/" + folder + "/" + file;
            material.downloadUrl = material.thumbUrl;
            stickers.add(material);
        }
        // Made read-only before caching, because every caller of this id receives this same list.
        stickers = Collections.unmodifiableList(stickers);
        materials.put(categoryId, stickers);
        return stickers;
    }

    private static String[] list(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return new String[0];
        }
        try {
            String[] names = context.getAssets().list(path);
            // AssetManager.list may return null or throw. Both cases become an empty array, so
            // callers can sort and loop without checks.
            return names == null ? new String[0] : names;
        } catch (IOException e) {
            return new String[0];
        }
    }
}
