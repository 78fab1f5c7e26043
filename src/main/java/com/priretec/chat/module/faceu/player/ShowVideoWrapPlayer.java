package com.priretec.chat.module.faceu.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The video player shown inside a face card.
 */
public class ShowVideoWrapPlayer extends FrameLayout {

    public ShowVideoWrapPlayer(Context context) {
        this(context, null);
    }

    public ShowVideoWrapPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowVideoWrapPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Stops what the player shows. */
    public void stop() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof android.widget.VideoView) {
                ((android.widget.VideoView) getChildAt(i)).stopPlayback();
            }
        }
    }

    public void hide() {
        setVisibility(GONE);
    }
}
