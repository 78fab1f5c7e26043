/*
 * Shows a centred message with a retry button below it. Each show method sets the message text and
 * makes the whole view visible. showRetry and hideRetry toggle only the button, so the button's
 * visibility is chosen separately from the message. No method here hides the view itself.
 */
package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The state shown in place of a list that has nothing to show: no network, a failed load or no
 * data, with an optional retry button.
 */
public class EmptyView extends LinearLayout {

    private final TextView messageView;
    private final TextView retryView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        retryView = new TextView(context);
        retryView.setText("Retry");
        retryView.setGravity(Gravity.CENTER);
        addView(retryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the action of the retry button. */
    public void setListener(OnClickListener listener) {
        // The retry button has no click action until this is called, and passing null removes the
        // current one.
        retryView.setOnClickListener(listener);
    }

    public void showNoNetWork() {
        show("No network connection");
    }

    public void showLoadFail() {
        show("Loading failed");
    }

    public void showEmptyData() {
        show("No data");
    }

    public void showRetry() {
        retryView.setVisibility(VISIBLE);
    }

    public void hideRetry() {
        retryView.setVisibility(GONE);
    }

    /**
     * Shared by the three show methods: it replaces the message and sets the view visible, and
     * leaves the retry button's visibility as it was.
     */
    private void show(String message) {
        messageView.setText(message);
        setVisibility(VISIBLE);
    }
}
