/*
 * Binds the camera preview layout by finding three ImageViews and a VideoView through their ids
 * and handing them to the CameraPreviewBinding superclass. The two setters only store their
 * values. setVariable accepts no id and executeBindings writes nothing to the views, so binding
 * never changes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.module.camera.MiCameraPreviewActivity;

/**
 * Binds camera_preview_layout: three preview images and a video view, found by id. The
 * cameraActivity and playing variables are stored; no view expression reads them.
 */
public final class CameraPreviewLayoutBinding extends CameraPreviewBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 4 and the array needs 5 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageOne, 1);
        sViewsWithIds.put(R.id.imageTwo, 2);
        sViewsWithIds.put(R.id.imageThree, 3);
        sViewsWithIds.put(R.id.videoView, 4);
    }

    private long mDirtyFlags = -1L;

    private boolean mPlaying;

    public CameraPreviewLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CameraPreviewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (VideoView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCameraActivity(MiCameraPreviewActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.mPlaying = playing;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
