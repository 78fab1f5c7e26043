/*
 * Holds one text resource, read from the app instance once when the class first loads.
 */
package media.download;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;

public final class DownloadStrings {
    public static final String loadingHint = MiApp.instance.getString(R.string.downloading_data_please_wait);
}
