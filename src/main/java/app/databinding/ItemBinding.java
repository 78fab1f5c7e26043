/*
 * Abstract holder shared by several layouts of different shapes. Four constructors put different
 * widget types into the same contentView, dividerView and label fields, which works because those
 * fields are typed as View or TextView. dataHolder is a non-final Object: the first two
 * constructors store a TextView or a FrameLayout in it, and the last two leave it null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ItemBinding extends ViewDataBinding {
    public Object dataHolder;
    public final View contentView;
    public final View dividerView;
    public final TextView label;

    /**
     * Unlike the others, this constructor takes rootView first and bindingComponent last.
     */
    public ItemBinding(View rootView, ImageView contentView, LinearLayout dividerView, TextView label, TextView dataHolder, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.label = label;
        this.contentView = contentView;
        this.dividerView = dividerView;
        this.dataHolder = dataHolder;
    }

    /**
     * The ImageView, named contentLayout, is stored in contentView, and the LinearLayout, named
     * contentView, is stored in dividerView.
     */
    public ItemBinding(Object bindingComponent, View rootView, ImageView contentLayout, LinearLayout contentView, FrameLayout dataHolder, TextView label) {
        super(bindingComponent, rootView, 0);
        this.contentView = contentLayout;
        this.dividerView = contentView;
        this.dataHolder = dataHolder;
        this.label = label;
    }

    /**
     * The RoundedImageView, named dividerView, is stored in contentView, and the ConstraintLayout,
     * named contentView, is stored in dividerView; dataHolder stays null.
     */
    public ItemBinding(Object bindingComponent, View rootView, RoundedImageView dividerView, ConstraintLayout contentView, TextView label) {
        super(bindingComponent, rootView, 0);
        this.contentView = dividerView;
        this.dividerView = contentView;
        this.label = label;
    }

    /**
     * The image is stored in contentView and the RelativeLayout in dividerView; dataHolder stays
     * null.
     */
    public ItemBinding(Object bindingComponent, View rootView, TextView label, AppCompatImageView contentView, RelativeLayout dividerView) {
        super(bindingComponent, rootView, 0);
        this.label = label;
        this.contentView = contentView;
        this.dividerView = dividerView;
    }

}
