package com.priretec.chat.module.faceu.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import playback.PlayListener;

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

    /**
     * Plays url in a video view that fills the player, telling listener when the first frame
     * shows or when the video fails. A video view from an earlier play is reused.
     */
    public void play(String url, final PlayListener listener) {
        setVisibility(VISIBLE);
        VideoView videoView = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof VideoView) {
                videoView = (VideoView) getChildAt(i);
            }
        }
        if (videoView == null) {
            videoView = new VideoView(getContext());
            addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        videoView.setOnPreparedListener(player -> {
            player.setLooping(true);
            if (listener != null) {
                listener.onPlayStart();
            }
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            if (listener != null) {
                listener.onPlayError("what=" + what + ", extra=" + extra);
            }
            return true;
        });
        videoView.setVideoPath(url);
        videoView.start();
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

    /** Releases the player when its page goes: playback stops and the video view is removed. */
    public void finish() {
        stop();
        removeAllViews();
    }
}
