/*
 * Declares the fields of a layout with two image views and a title text view. A subclass maps the
 * views and passes them to the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    public TwoImageBinding(Object _bindingComponent, View _root
        , android.widget.ImageView avatarView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        ) {
        // The 0 means no observed local fields, so the base keeps no change listeners.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
