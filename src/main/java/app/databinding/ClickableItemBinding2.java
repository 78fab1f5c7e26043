/*
 * Abstract base for a clickable item with an icon, a title text and a subtitle text. Subclasses
 * implement setClickListener, and the constructor takes the views in icon, title, subtitle order
 * and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ClickableItemBinding2 extends androidx.databinding.ViewDataBinding {

    public android.view.View.OnClickListener mClickListener;
    public final android.widget.TextView mTitleView;
    public final android.widget.ImageView mIconView;
    public final android.widget.TextView mSubtitleView;

    public ClickableItemBinding2(View _root, ImageView iconView, TextView titleView, TextView subtitleView, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.mTitleView = titleView;
        this.mIconView = iconView;
        this.mSubtitleView = subtitleView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
