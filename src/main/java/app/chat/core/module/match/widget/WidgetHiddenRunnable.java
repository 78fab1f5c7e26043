package app.chat.core.module.match.widget;

import android.view.View;

import com.priretec.chat.module.live.view.AbsWidgetView;

/** A moment after a call widget reported it is hidden, it leaves the layout if it stayed hidden. */
public class WidgetHiddenRunnable implements Runnable {
    public final AbsWidgetView view;

    public WidgetHiddenRunnable(AbsWidgetView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!view.isShowing()) {
            view.setVisibility(View.GONE);
        }
    }
}
