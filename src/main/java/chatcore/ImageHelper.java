package chatcore;

import android.text.TextUtils;

/**
 * Where a picture message's files are: a picture is kept as "url|thumbnail" (or one path for
 * both).
 */
public final class ImageHelper {
    /** The picture and its thumbnail; both are the same path when only one is kept. */
    public String[] splitUrls(String urls) {
        if (TextUtils.isEmpty(urls)) {
            return new String[]{"", ""};
        }
        int split = urls.indexOf('|');
        if (split < 0) {
            return new String[]{urls, urls};
        }
        return new String[]{urls.substring(0, split), urls.substring(split + 1)};
    }
}
