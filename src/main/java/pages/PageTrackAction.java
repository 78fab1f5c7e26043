package pages;

import androidx.collection.ArrayMap;

import com.priretec.chat.module.home.HomeActivity;

import app.analytics.EventReporter;
import io.reactivex.functions.Consumer;

/**
 * Page report chosen by kind; it gets the page name from the tracker. Kind 10: the home page was
 * shown, with the tab it shows as root.
 */
public final class PageTrackAction implements Consumer<String> {
    public final Object target;
    public final int kind;

    public PageTrackAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(String page) {
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("root", ((HomeActivity) target).getRoot());
        EventReporter.sendEvent("event_" + page + "_page_show", params);
    }
}
