/*
 * Holds the sticker panel's empty text, close icon, list, beauty view and title as final fields
 * set by the protected constructor, plus a mutable call mode that subclasses and classes in this
 * package can set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.call.CallMode;
import androidx.recyclerview.widget.RecyclerView;
import com.priretec.chat.ui.widgets.BeautyView;

/**
 * Views of the sticker panel (sticker_layout).
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final TextView emptyView;
    public final ImageView closeImage;
    public final RecyclerView recyclerView;
    public final BeautyView beautyView;
    public final TextView titleText;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    protected CallMode callMode;

    protected RecyclerBindingBase(Object bindingComponent, View root, TextView emptyView, ImageView closeImage, RecyclerView recyclerView, BeautyView beautyView, TextView titleText) {
        // 0 local observables: none of these views is tied to observable data.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.beautyView = beautyView;
        this.titleText = titleText;
    }
}
