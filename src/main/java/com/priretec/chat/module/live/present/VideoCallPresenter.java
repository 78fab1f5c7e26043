package com.priretec.chat.module.live.present;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.videocall.VideoCallFragment3;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenter of an outgoing call's screen. While it dials, the peer's album is shown as a
 * play of colours taken from the album's pictures.
 */
public class VideoCallPresenter extends CallPresenter {

    public VideoCallPresenter(FragmentActivity activity, VideoCallFragment3 fragment) {
        super(activity, fragment);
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
                    Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit(8, 8).get();
                    colors.add(averageColor(bitmap));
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
