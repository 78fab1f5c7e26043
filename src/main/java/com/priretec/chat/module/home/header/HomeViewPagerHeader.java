package com.priretec.chat.module.home.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HomeViewPagerHeader extends FrameLayout {

    public HomeViewPagerHeader(Context context) {
        this(context, null);
    }

    public HomeViewPagerHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeViewPagerHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lays the header out again, after the page it heads changed (posted to it as a Runnable). */
    public static void refreshHeader(HomeViewPagerHeader header) {
        header.requestLayout();
        header.invalidate();
    }
}
