package app.loader;

import android.app.Activity;

/**
 * Told how an activity web page is doing, on behalf of the screen (activity) that shows it. Each
 * step does nothing unless the screen overrides it.
 */
public class PageListener {
    public final Activity activity;

    public PageListener(Activity activity) {
        this.activity = activity;
    }

    public void onPageStarted() {
    }

    public void onPageLoaded() {
    }

    public void onPageIdle() {
    }
}
