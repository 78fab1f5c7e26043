/*
 * Fragment that shows one image: initViews reads the "imageUrl" string from its arguments and
 * hands it, with the binding's image view, to z_2.W.
 */
package app.videocall;

import android.os.Bundle;

import androidx.appcompat.app.z_2;

import base.BaseFragment;
import app.databinding.ImagePreviewBinding;

import com.priretec.chat.R;

public class ImagePreviewFragment extends BaseFragment<ImagePreviewBinding> {

    public static final int defaultMode = 0;


    @Override
    public void initViews() {
        // The creator must set arguments holding "imageUrl" before initViews runs.
        Bundle bundle = getArguments();
        String path = bundle.getString("imageUrl");
        z_2.W(binding.imageView, path);
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_preview;
    }
}
