/*
 * Glide target that shows a loaded bitmap in the cover view of a VideoFragment, whose binding it
 * casts to CoverBinding.
 */
package app.videocall;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.databinding.CoverBinding;
import com.priretec.chat.utility.AnimationColors;

public final class CoverBitmapCallback extends SimpleTarget<Bitmap> {

    private final VideoFragment owner;

    public CoverBitmapCallback(final VideoFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResourceReady(final Bitmap bitmap, final Transition transition) {
        final VideoFragment fragment = this.owner;
        // The bitmap is set only when the presenter's video info has a non-empty URL; with a null
        // or empty URL, it is dropped.
        if (!TextUtils.isEmpty(fragment.presenter.videoInfo.videoUrl)) {
            ((CoverBinding) fragment.binding).coverView.setImageBitmap(bitmap);
            // As in the avatar target, AnimationColors.fadeVisibility is called only before the
            // fragment is prepared.
            if (!fragment.prepared) {
                AnimationColors.fadeVisibility(((CoverBinding) fragment.binding).coverView, true);
            }
        }
    }
}
