package com.priretec.chat.module.camera;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;

import app.databinding.CameraPreviewBinding;

/**
 * The camera preview screen that camera_preview_layout's binding holds as its cameraActivity
 * variable. Nothing in this version of the app opens it.
 */
public class MiCameraPreviewActivity extends MiVideoChatActivity<CameraPreviewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.camera_preview_layout;
    }
}
