/*
 * Glide target that puts a loaded bitmap into the avatar view of a VideoFragment's overlay
 * binding, and does nothing when that overlay binding is null.
 */
package app.videocall;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import android.graphics.Bitmap;

import com.priretec.chat.utility.AnimationColors;

public final class AvatarBitmapCallback extends SimpleTarget<Bitmap> {

    private final VideoFragment owner;

    public AvatarBitmapCallback(final VideoFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResourceReady(final Bitmap bitmap, final Transition transition) {
        final VideoFragment fragment = this.owner;
        if (fragment.overlayBinding != null) {
            fragment.overlayBinding.avatarView.setImageBitmap(bitmap);
            // AnimationColors.fadeVisibility is called only while the fragment is not yet
            // prepared; once it is prepared, the bitmap is set without it.
            if (!fragment.prepared) {
                AnimationColors.fadeVisibility(fragment.overlayBinding.avatarView, true);
            }
        }
    }
}
