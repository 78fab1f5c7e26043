/*
 * A Glide target for the cover picture: when a bitmap is ready, it goes onto the helper's
 * coverImage.
 */
package app.chat.core.module.match.widget.cover;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Puts the loaded blurred picture on the match cover. */
public class CoverLoadTarget extends CustomTarget<Bitmap> {
    public final MatchCoverHelper helper;

    public CoverLoadTarget(MatchCoverHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The bitmap is set only while the helper still holds an activity; otherwise it is
        // dropped.
        if (helper.activity != null) {
            helper.coverImage.setImageBitmap(resource);
        }
    }

    /**
     * Does nothing, so coverImage keeps the last bitmap it received.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
