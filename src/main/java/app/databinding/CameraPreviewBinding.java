/*
 * Abstract binding for a camera preview layout that holds three ImageViews and a VideoView. It
 * observes no fields and leaves setting the activity and the playing state to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.camera.MiCameraPreviewActivity;

public abstract class CameraPreviewBinding extends ViewDataBinding
{
    /**
     * Mutable and assigned only through a subclass's setCameraActivity.
     */
    public MiCameraPreviewActivity cameraActivity;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final VideoView videoView;
    
    public CameraPreviewBinding(final Object o, final View view, final ImageView imageOne, final ImageView imageTwo, final ImageView imageThree, final VideoView videoView) {
        super(o, view, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.videoView = videoView;
    }
        public abstract void setCameraActivity(final MiCameraPreviewActivity p0);
    
        /**
         * The playing state has no field here, so a subclass decides where to keep it and what to
         * rebind.
         */
        public abstract void setPlaying(final boolean p0);
}
