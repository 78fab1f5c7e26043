package com.priretec.chat.support.mvvm.bindingadapter;

import android.widget.ImageView;
import co.chatsdk.core.dao.User;
import com.bumptech.glide.Glide;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Binding adapters that load pictures into image views, and the helper that runs a load off the
 * main thread.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /** Loads a picture cropped to a circle. */
    public static void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }

    /** Loads a user's avatar cropped to a circle. */
    public static void loadCircleImage(ImageView imageView, User user) {
        loadCircleImage(imageView, user == null ? null : user.getAvatarURL());
    }

    /** Loads a gift's picture cropped to a circle. */
    public static void loadGiftCircleImage(ImageView imageView, String url) {
        loadCircleImage(imageView, url);
    }

    /** Loads a category icon, keeping its proportions inside the view. */
    public static void loadCategoryIcon(ImageView imageView, String url) {
        Glide.with(imageView).load(url).fitCenter().into(imageView);
    }

    /** Loads the picture of a picture message, cropped to fill the view. */
    public static void sendPicture(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /** Runs the source on the IO scheduler and hands its values to the consumer on the main thread. */
    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext);
    }

    /** As {@link #subscribe(Observable, Consumer)}, with an error consumer. */
    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError);
    }

    /** Loads the picture, cropped to fill the view, with the given placeholder and error pictures. */
    public static void loadImage(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).centerCrop().into(imageView);
    }

    /** Loads the picture, cropped to fill the view. */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /** Loads the picture blurred with the given radius into target (the match covers). */
    public static void loadBlurred(android.content.Context context, String url, int radius,
            com.bumptech.glide.request.target.Target<android.graphics.Bitmap> target) {
        Glide.with(context).asBitmap().load(url).transform(new imaging.ImageTransformation(radius, 4)).into(target);
    }

    /** A toast of text; durations of more than two seconds show long. */
    public static android.widget.Toast showTextToast(android.content.Context context, String text, int durationMillis) {
        return android.widget.Toast.makeText(context, text,
                durationMillis > 2000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT);
    }

    /** A toast of a string resource with a Toast length. */
    public static android.widget.Toast showResToast(android.content.Context context, int resId, int duration) {
        return android.widget.Toast.makeText(context, resId, duration);
    }
}
