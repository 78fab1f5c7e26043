package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the video controls layout that the video item includes under "video". No code reads
 * its views, so it holds none; it observes no fields, hence the 0 passed up.
 */
public abstract class VideoControls extends ViewDataBinding {
    public VideoControls(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
