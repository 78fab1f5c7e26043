/*
 * Abstract base that only holds references to nine views of a detail layout under a constraint
 * root: two rounded images, a name text, a linear container and four labels. It declares no
 * variables or setters and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ConstraintDetailBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public final com.priretec.chat.ui.widgets.drawable.RoundedImageView mAvatarView;
    public final android.widget.TextView mNameView;
    public final android.widget.LinearLayout mContainer;
    public final com.priretec.chat.ui.widgets.drawable.RoundedImageView mBadgeView;
    public final android.widget.TextView mLabel1;
    public final android.widget.TextView mLabel2;
    public final android.widget.TextView mLabel3;
    public final android.widget.TextView mLabel4;

    /**
     * Views are assigned in parameter order. Several parameters share a type, so callers must keep
     * this exact order, because a swap compiles without error.
     */
    public ConstraintDetailBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RoundedImageView avatarView, TextView nameView, LinearLayout container, RoundedImageView badgeView, TextView label1, TextView label2, TextView label3, TextView label4
    ) {
        super(_bindingComponent, _root, 0);
        this.mRootLayout = rootLayout;
        this.mAvatarView = avatarView;
        this.mNameView = nameView;
        this.mContainer = container;
        this.mBadgeView = badgeView;
        this.mLabel1 = label1;
        this.mLabel2 = label2;
        this.mLabel3 = label3;
        this.mLabel4 = label4;
    }
}
