// Stands in for the AIHelp SDK's FAQ page viewer: it records the page it is asked to show.
package net.aihelp.ui.cs.util.viewer;

import android.content.Context;

public final class BotFaqViewer {

    public static final BotFaqViewer INSTANCE = new BotFaqViewer();

    public volatile String lastUrl;

    public void show(Context context, String url) {
        lastUrl = url;
    }
}
