package com.priretec.chat.module.live.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Counts down the seconds left of a free or paid call and tells its listener when the count
 * starts and when it runs out.
 */
public class CountDownView extends FrameLayout {

    /** Told when a count starts and when it reaches zero. */
    public interface CountDownListener {
        default void onCountDownStart() {
        }

        void onCountDownFinish();
    }

    private final TextView secondsView;
    private CountDownTimer timer;
    private CountDownListener countDownListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        secondsView = new TextView(context);
        addView(secondsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCountDownListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    /** Starts counting down the given milliseconds, replacing a count already running. */
    public void start(long millis) {
        cancel();
        setVisibility(VISIBLE);
        secondsView.setText(String.valueOf(millis / 1000));
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                secondsView.setText("0");
                timer = null;
                if (countDownListener != null) {
                    countDownListener.onCountDownFinish();
                }
            }
        };
        timer.start();
        if (countDownListener != null) {
            countDownListener.onCountDownStart();
        }
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
