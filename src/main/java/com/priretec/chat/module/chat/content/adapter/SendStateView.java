package com.priretec.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import callback.MessageListener;
import event.CallEvent;
import events.DeliveryState;

/**
 * The send state of a chat message (sending, sent or failed).
 */
public class SendStateView extends FrameLayout {

    public SendStateView(Context context) {
        this(context, null);
    }

    public SendStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows while the message is being sent (no state yet) or after it failed; a tap on a failed
     * message hands it to the listener.
     */
    public void updateMessageState(final CallEvent message, final MessageListener listener) {
        DeliveryState state = message.state;
        setVisibility(state == null || state == DeliveryState.SendFailed ? VISIBLE : GONE);
        if (state == DeliveryState.SendFailed && listener != null) {
            setOnClickListener(view -> listener.onMessageClick(message));
        } else {
            setOnClickListener(null);
        }
    }
}
