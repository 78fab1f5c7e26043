package app.videocall;

import android.graphics.Bitmap;

import com.priretec.chat.utility.AnimationColors;

/**
 * Sets the avatar only while the overlay binding exists. The fade-in runs only before the fragment
 * is prepared.
 */
public final class AvatarBitmapCallback extends b3.h_2<Bitmap> {

    private final VideoFragment owner;

    public AvatarBitmapCallback(final VideoFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void c(Object bitmapObj) {
        final Bitmap bitmap = (Bitmap) bitmapObj;
        final VideoFragment fragment = this.owner;
        if (fragment.overlayBinding != null) {
            fragment.overlayBinding.avatarView.setImageBitmap(bitmap);
            if (!fragment.prepared) {
                AnimationColors.animateVisible(fragment.overlayBinding.avatarView, true);
            }
        }
    }
}
