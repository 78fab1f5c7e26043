/*
 * A RecyclerView for the chat message list that can be told to swallow touches. Every constructor
 * installs a vertical LinearLayoutManager. While dispatching is off, a touch-down calls onBack on
 * the registered footer listener and the gesture is consumed. The gesture's up or cancel turns
 * dispatching back on, so one setAllowDispatcher(false) blocks a single gesture.
 */
package com.priretec.chat.module.chat.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;

import chatinput.FooterTouchListener;

public class MessageChatRecycleView extends RecyclerView {
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * True by default. Once it is set false, touches stay blocked until the next ACTION_UP or
     * ACTION_CANCEL.
     */
    private boolean isAllowDispatcher = true;
    /**
     * onTouchEvent casts this to MiMessageUserFragment.FooterTouchHandler, so a listener of any
     * other type throws on a blocked touch-down.
     */
    private FooterTouchListener onFooterOutSideTouchListener;

    public MessageChatRecycleView(Context context) {
        super(context);
        init();
    }

    public MessageChatRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageChatRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While dispatching is blocked, a touch on the list is reported as a touch outside the footer
                if (!isAllowDispatcher) {
                    if (null != onFooterOutSideTouchListener) {
                        ((MiMessageUserFragment.FooterTouchHandler) onFooterOutSideTouchListener).onBack();
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isAllowDispatcher) {
                    // The flag is reset before the return below, so the final up or cancel event
                    // reaches the list and is not consumed.
                    isAllowDispatcher = true;
                }

                break;
        }
        // Blocked events are consumed without reaching the list
        return !isAllowDispatcher || super.onTouchEvent(e);
    }

    /**
     * Turning this on in the middle of a gesture lets the rest of that gesture reach the list.
     */
    public void setAllowDispatcher(boolean allowDispatcher) {
        isAllowDispatcher = allowDispatcher;
    }

    public void setTouchEventListener(FooterTouchListener listener) {
        this.onFooterOutSideTouchListener = listener;
    }
}
