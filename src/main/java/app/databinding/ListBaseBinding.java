/*
 * Holds four views as public final fields: a content container, two RecyclerViews and a close
 * control. Subclasses fill them through the constructor, and this class binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the sticker panel in the video call (video_stickers).
 */
public abstract class ListBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView materialList;
    public final RecyclerView beautyList;
    public final View closeButton;

    protected ListBaseBinding(Object bindingComponent, View root, LinearLayout contentLayout, RecyclerView materialList, RecyclerView beautyList, View closeButton) {
        // A local field count of 0 means this base observes no field.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.materialList = materialList;
        this.beautyList = beautyList;
        this.closeButton = closeButton;
    }
}
