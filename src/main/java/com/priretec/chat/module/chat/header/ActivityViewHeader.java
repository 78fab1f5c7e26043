/*
 * Variant of the chat header whose avatar tap goes to a listener the caller supplies, instead of
 * finishing the activity.
 */
package com.priretec.chat.module.chat.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ActivityViewHeader extends MessageChatHeader {

    private View.OnClickListener backClickListener;

    /**
     * This replaces the parent's click handling and does not call it, so container and report-icon
     * taps do nothing here; avatar taps go only to the listener set by setOnBackPressedListener.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == mChatHeaderBinding.avatar.getId()) {
            backClickListener.onClick(v);
        }
    }

    public void setOnBackPressedListener(View.OnClickListener listener) {
        this.backClickListener = listener;
    }

    public ActivityViewHeader(Context context) {
        super(context);
    }
    public ActivityViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ActivityViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
