/*
 * Image-load callback for the avatar fragment: it puts the loaded bitmap into avatarImage when
 * avatarBinding exists, and shows that view only while the fragment is not dismissed.
 */
package app.videocall;

import android.graphics.Bitmap;

import app.image.ImageLoadCallback;

import com.priretec.chat.utility.AnimationColors;

public final class AvatarBitmapCallback2 extends ImageLoadCallback<Bitmap> {
    public final AvatarFragment fragment;

    public AvatarBitmapCallback2(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (fragment.avatarBinding != null) {
            fragment.avatarBinding.avatarImage.setImageBitmap(bitmap);
            if (!fragment.dismissed) {
                AnimationColors.setVisible(fragment.avatarBinding.avatarImage, true);
            }
        }
    }
}
