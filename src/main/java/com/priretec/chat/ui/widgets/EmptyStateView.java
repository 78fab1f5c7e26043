package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.callback.ViewClickHandler;

/**
 * A page's empty state: one action button, which either retries the load or runs
 * the page's empty action.
 */
public class EmptyStateView extends LinearLayout {

    /** Runs the page's action for an empty page. */
    public interface OnEmptyActionListener {
        void onEmptyAction();
    }

    /** Reloads a page whose load failed. */
    public interface OnRetryListener {
        void onRetryClick();
    }

    /** ViewClickHandler kind whose click lands in {@link #onActionClick}. */
    private static final int CLICK_KIND = 14;

    private final TextView actionView;
    private OnEmptyActionListener onEmptyActionListener;
    private OnRetryListener onRetryListener;

    public EmptyStateView(Context context) {
        this(context, null);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        actionView = new TextView(context);
        actionView.setGravity(Gravity.CENTER);
        actionView.setOnClickListener(new ViewClickHandler(this, CLICK_KIND));
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the empty state of a page with no data; the button runs the empty action. */
    public void setOnEmptyActionListener(OnEmptyActionListener listener) {
        this.onEmptyActionListener = listener;
        actionView.setText("Go");
    }

    /** Shows the failed state; the button retries the load. */
    public void setOnRetryListener(OnRetryListener listener) {
        this.onRetryListener = listener;
        actionView.setText("Retry");
    }

    /** The action button's click: a retry listener wins over the empty action. */
    public static void onActionClick(EmptyStateView stateView, View view) {
        if (stateView.onRetryListener != null) {
            stateView.onRetryListener.onRetryClick();
        } else if (stateView.onEmptyActionListener != null) {
            stateView.onEmptyActionListener.onEmptyAction();
        }
    }
}
