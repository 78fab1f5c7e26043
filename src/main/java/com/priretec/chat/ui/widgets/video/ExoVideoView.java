/*
 * Wraps the platform VideoView in a frame and reports its prepare, completion and error events to
 * the VideoPlayerView listeners. The inner view is created lazily by initPlayer, which prepare
 * calls, and dropped by release; the playback methods do nothing while it is absent. Mute and
 * looping are kept in fields and pushed to the MediaPlayer captured in the prepared callback, so
 * values set before prepare take effect once the video is ready.
 */
package com.priretec.chat.ui.widgets.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * A frame holding the platform video view, playing one URL with optional looping and mute.
 */
public class ExoVideoView extends FrameLayout implements VideoPlayerView {

    private VideoView videoView;
    /**
     * The player handed over by the prepared callback; it is null before that and after
     * stopPlayback or release, so setting changes made then are only stored until the next
     * prepare.
     */
    private MediaPlayer mediaPlayer;
    private boolean mute;
    private boolean looping;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Creates the inner video view; done once before the first prepare. */
    public void initPlayer() {
        // Each prepare calls this, so the guard keeps the same inner view and listeners instead of
        // stacking new ones.
        if (videoView != null) {
            return;
        }
        videoView = new VideoView(getContext());
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Each prepared video brings its own player, so the stored mute and looping values
                // are applied here again.
                mediaPlayer = player;
                applyPlayerSettings();
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(ExoVideoView.this);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(ExoVideoView.this);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                // Returning false leaves the error to VideoView's own handling; returning true
                // below marks it handled by the listener.
                if (onErrorListener == null) {
                    return false;
                }
                // The two platform codes are passed on as text, for example what=1 and extra=0
                // become "what=1 extra=0".
                onErrorListener.onError(ExoVideoView.this, "what=" + what + " extra=" + extra);
                return true;
            }
        });
    }

    private void applyPlayerSettings() {
        if (mediaPlayer != null) {
            // Mute sets both channels to 0; otherwise both play at full volume 1.
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.setLooping(looping);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyPlayerSettings();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        applyPlayerSettings();
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    /** Loads the video at the URL; playback begins with {@link #start()}. */
    public void prepare(String url) {
        initPlayer();
        // VideoView opens the media asynchronously, and the prepared callback set in initPlayer
        // fires once it is ready.
        videoView.setVideoURI(Uri.parse(url));
    }

    public void start() {
        if (videoView != null) {
            videoView.start();
        }
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void resume() {
        if (videoView != null) {
            // VideoView.start continues from the paused position, so resume needs no separate
            // seek.
            videoView.start();
        }
    }

    public void stopPlayback() {
        if (videoView != null) {
            videoView.stopPlayback();
            // The view is kept so a later prepare can reuse it; only the stopped player is
            // forgotten, so setting changes no longer reach it.
            mediaPlayer = null;
        }
    }

    /** Stops playback and drops the inner video view. */
    public void release() {
        if (videoView != null) {
            videoView.stopPlayback();
            // Removing and nulling the view makes the next initPlayer build a fresh one with new
            // listeners.
            removeView(videoView);
            videoView = null;
            mediaPlayer = null;
        }
    }

    /** The video's length in ms, or 0 while none is prepared. */
    public long getDuration() {
        // VideoView reports -1 when nothing is prepared, which the clamp turns into 0.
        return videoView == null ? 0L : Math.max(0, videoView.getDuration());
    }

    /** Where the video is, in ms from its start. */
    public long getCurrentPosition() {
        return videoView == null ? 0L : videoView.getCurrentPosition();
    }
}
