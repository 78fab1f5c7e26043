package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with a clear icon at its end, shown while it holds text (its owner calls
 * {@link #setDrawable()} on each change); a tap on the icon empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setDrawable();
    }

    /** Shows the clear icon while the field holds text and hides it otherwise. */
    public void setDrawable() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable end = length() > 0 ? clearDrawable : null;
        setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int iconWidth = clearDrawable.getBounds().width() + getPaddingEnd();
            boolean onIcon = rtl ? event.getX() < iconWidth : event.getX() > getWidth() - iconWidth;
            if (onIcon) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
