package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the conversation list; setEnableRefresh turns the pull gesture on
 * or off and finishRefresh hides the indicator once the list is loaded.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
    }

    public void finishRefresh() {
        setRefreshing(false);
    }
}
