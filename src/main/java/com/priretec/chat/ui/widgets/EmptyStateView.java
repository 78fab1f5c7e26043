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
        this.onRetryListener = null;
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

    /** The page's message, shown above the action button. */
    public void setDetailText(CharSequence text) {
        if (detailView == null) {
            detailView = new TextView(getContext());
            detailView.setGravity(Gravity.CENTER);
            addView(detailView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        detailView.setText(text);
    }

    /** The action button's text. */
    public void setTryText(CharSequence text) {
        actionView.setText(text);
    }

    public void setRetryVisibility(int visibility) {
        actionView.setVisibility(visibility);
    }

    /** The kind of state shown: TYPE_ERROR for a failed load, TYPE_EMPTY for a page with no data. */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** What the action button runs, whatever the type. */
    public void setDelegate(OnRetryListener delegate) {
        this.onRetryListener = delegate;
    }

    public static final int TYPE_ERROR = 1;
    public static final int TYPE_EMPTY = 3;
    private TextView detailView;
    private int type;
}
