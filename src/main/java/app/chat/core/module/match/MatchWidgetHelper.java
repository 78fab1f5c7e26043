package app.chat.core.module.match;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows and hides the widgets the match page lays over the peer's video (top and bottom
 * containers). Outside a conversation the page hides both.
 */
public class MatchWidgetHelper {

    /** Puts widget alone into container and shows the container. */
    public void show(ViewGroup container, View widget) {
        if (container == null || widget == null) {
            return;
        }
        if (widget.getParent() instanceof ViewGroup) {
            ((ViewGroup) widget.getParent()).removeView(widget);
        }
        container.removeAllViews();
        container.addView(widget);
        container.setVisibility(View.VISIBLE);
    }

    /** Empties container and hides it. */
    public void hide(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
