/*
 * Abstract base that holds the views of an avatar-style layout for a subclass to bind. It passes a
 * localFieldCount of 0, so ViewDataBinding observes no fields, and it leaves setLabel to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarInfoBinding extends ViewDataBinding
{
    public final AppCompatImageView avatar;
    public final ConstraintLayout container;
    public final RoundedImageView imageLeft;
    public final RoundedImageView imageRight;
    public final AppCompatImageView icon;
    /**
     * Unlike the view fields this is mutable, and it is written only by the subclass's setLabel.
     */
    public String label;
    public final LinearLayout panel;
    public final TextView title;
    
    /**
     * The argument order differs from the field order, since panel comes before icon. avatar and
     * icon share a type, and so do imageLeft and imageRight, so swapping either pair at a call
     * site still compiles but wires the wrong views.
     */
    public AvatarInfoBinding(final Object o, final View view, final AppCompatImageView avatar, final ConstraintLayout container, final RoundedImageView imageLeft, final RoundedImageView imageRight, final LinearLayout panel, final AppCompatImageView icon, final TextView title) {
        super(o, view, 0);
        this.avatar = avatar;
        this.container = container;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.panel = panel;
        this.icon = icon;
        this.title = title;
    }
        public abstract void setLabel(final String label);
}
