package com.priretec.chat.support.mvvm.bindingadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.appcompat.app.z_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Binding adapters that set or load the picture of an image view.
 */
public final class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    public static void setIamge(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Loads the picture at the URL; each option is skipped when null.
     *
     * @param placeholder shown while loading (when null, the picture the view's layout gives it)
     * @param error shown when the load fails
     * @param circleCrop crops the picture to a circle
     * @param centerCrop crops the picture to fill the view
     * @param width load width in pixels, with height
     * @param height load height in pixels, with width
     * @param skipMemoryCache loads past the memory cache
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error,
                                 Boolean circleCrop, Boolean centerCrop, Integer width, Integer height,
                                 Boolean skipMemoryCache) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        // without a placeholder of its own, the picture the layout gives the view shows
        request = request.placeholder(placeholder != null ? placeholder : z_2.layoutPicture(imageView));
        if (error != null) {
            request = request.error(error);
        }
        if (Boolean.TRUE.equals(circleCrop)) {
            request = request.circleCrop();
        } else if (Boolean.TRUE.equals(centerCrop)) {
            request = request.centerCrop();
        }
        if (width != null && height != null) {
            request = request.override(width, height);
        }
        if (skipMemoryCache != null) {
            request = request.skipMemoryCache(skipMemoryCache);
        }
        request.into(imageView);
    }
}
