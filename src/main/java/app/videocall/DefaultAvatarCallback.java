/*
 * Image-load callback that puts the bitmap into the avatar card only when the model's avatar url
 * is non-empty, and shows it unless the fragment was dismissed; viewBinding is cast to
 * AvatarCardBinding, so it must be of that type.
 */
package app.videocall;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.databinding.AvatarCardBinding;
import app.image.ImageLoadCallback;

import com.priretec.chat.utility.AnimationColors;

public final class DefaultAvatarCallback extends ImageLoadCallback<Bitmap> {
    public final AvatarFragment fragment;

    public DefaultAvatarCallback(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (!TextUtils.isEmpty(fragment.model.avatar.url)) {
            ((AvatarCardBinding) fragment.viewBinding).avatarImage.setImageBitmap(bitmap);
            if (!fragment.dismissed) {
                AnimationColors.setVisible(((AvatarCardBinding) fragment.viewBinding).avatarImage, true);
            }
        }
    }
}
