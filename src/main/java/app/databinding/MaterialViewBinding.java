/*
 * Base for an item binding with a root FrameLayout and a thumbnail ImageView, plus two values,
 * localPath and downloaded. Subclasses store and bind these in their setters, and the getters here
 * read them back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a sticker material item (video_sticker_item), its local file and whether it is downloaded.
 */
public abstract class MaterialViewBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final ImageView thumbView;

    protected String localPath;
    protected boolean downloaded;

    protected MaterialViewBinding(Object bindingComponent, View rootView, FrameLayout root, ImageView thumbView) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.thumbView = thumbView;
    }

    public abstract void setLocalPath(String localPath);

    /**
     * Returns null until something assigns localPath.
     */
    public String getLocalPath() {
        return localPath;
    }

    public abstract void setDownloaded(boolean downloaded);

    public boolean getDownloaded() {
        return downloaded;
    }
}
