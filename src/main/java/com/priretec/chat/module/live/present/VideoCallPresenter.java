package com.priretec.chat.module.live.present;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.List;

import account.CoinWallet;
import app.videocall.VideoCallFragment3;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import session.UserSession;

/**
 * The presenter of an outgoing call's screen. While it dials, the peer's album is shown as a
 * play of colours taken from the album's pictures. A charged conversation is paid by the minute:
 * the backend takes the peer's price as each minute begins, and each minute the balance is loaded
 * again; once it no longer covers the next minute the recharge prompt shows and the countdown runs
 * out with the paid minute, which hangs up.
 */
public class VideoCallPresenter extends CallPresenter {
    /** Message 2 ticks once a minute of a charged conversation. */
    public static final int MSG_MINUTE = 2;
    public static final long MINUTE_MILLIS = 60000L;
    /** The recharge prompt's reason when the balance runs short of the call's next minute. */
    public static final int REASON_MINUTE = 1;
    /** When the paid time runs out (elapsed realtime), once the coins fell short; 0 while they cover it. */
    public long paidUntil;

    public VideoCallPresenter(FragmentActivity activity, VideoCallFragment3 fragment) {
        super(activity, fragment);
    }

    @Override
    public void onConversationStarted() {
        super.onConversationStarted();
        if (isCharging) {
            handler.sendEmptyMessageDelayed(MSG_MINUTE, MINUTE_MILLIS);
        }
    }

    /**
     * A minute has passed: the balance the backend lowered is loaded again (the balance push).
     * Once it falls short of the next minute, the recharge prompt shows and the countdown runs to
     * the end of the minute just paid; a later push (which stops the screen's countdown) keeps that
     * end unless the coins cover the next minute again.
     */
    public void onMinute() {
        final long tickAt = SystemClock.elapsedRealtime();
        handler.sendEmptyMessageDelayed(MSG_MINUTE, MINUTE_MILLIS);
        UserSession.getInstance().refreshAccount(info -> {
            if (getState() != STATE_CHARGING) {
                return;
            }
            if (CoinWallet.getInstance().getCoins() >= fragment.getChatPrice()) {
                paidUntil = 0;
                return;
            }
            if (paidUntil <= tickAt) {
                paidUntil = tickAt + MINUTE_MILLIS;
                fragment.setVolume(REASON_MINUTE);
            }
            fragment.seekTo(Math.max(0L, paidUntil - SystemClock.elapsedRealtime()));
        });
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MSG_MINUTE) {
            onMinute();
            return true;
        }
        return super.handleMessage(message);
    }

    /**
     * Loads the album pictures off the main thread and hands their average colours, in album
     * order, to onColors on the main thread. Pictures that fail to load are left out.
     */
    public void showAlbums(final List<String> albums, Consumer<List<Integer>> onColors) {
        disposables.add(Single.fromCallable(() -> {
            List<Integer> colors = new ArrayList<>();
            for (String url : albums) {
                try {
                    FutureTarget<Bitmap> target = Glide.with(activity).asBitmap().load(url).submit(8, 8);
                    try {
                        colors.add(averageColor(target.get()));
                    } finally {
                        Glide.with(activity).clear(target);
                    }
                } catch (Exception e) {
                    // left out
                }
            }
            return colors;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onColors, error -> { }));
    }

    static int averageColor(Bitmap bitmap) {
        long red = 0, green = 0, blue = 0;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
            }
        }
        int count = Math.max(1, width * height);
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }
}
