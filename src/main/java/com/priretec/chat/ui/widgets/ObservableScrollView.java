/*
 * Hands each scroll offset change to at most one listener, after ScrollView has handled it. The
 * listener gets the view along with the new and old positions.
 */
package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that reports each scroll position change to a listener.
 */
public class ObservableScrollView extends ScrollView {

    /** Told of every scroll position change. */
    public interface OnScrollChangedListener {
        void onScroller(ObservableScrollView view, int x, int y, int oldX, int oldY);
    }

    private OnScrollChangedListener onScrollChangedListener;

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener, and passing null stops the reports.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // With no listener set, the change is handled by ScrollView alone.
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScroller(this, x, y, oldX, oldY);
        }
    }
}
