package webclient;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the guide page. The page needs the default handling only; setting a client
 * lets its scripts open dialogs and report progress.
 */
public final class GuideChromeClient extends WebChromeClient {
}
