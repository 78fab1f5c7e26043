package gifts;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.io.File;

/**
 * The gift props the app knows (by prop id) and where their icon and animation files are kept on
 * the device.
 */
public final class GiftCatalog {

    public static final ArrayMap<String, VCProto.VPBProp> props = new ArrayMap<>();

    private GiftCatalog() {
    }

    /**
     * Local path of a prop's icon or animation file: the last segment of its URL (or its bundled
     * name) under the app's "gifts" folder. Empty when the URL is empty.
     */
    public static String resolvePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return MiApp.instance.getFilesDir().getAbsolutePath() + File.separator + "gifts" + File.separator + name;
    }
}
