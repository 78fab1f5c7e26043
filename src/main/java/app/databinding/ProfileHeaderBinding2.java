/*
 * Abstract binding base with two constructors for two layouts. One takes a nested
 * ChatToolbarBinding and a RecyclerView, and the other takes a RoundedImageView. Both fill
 * titleText and subtitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    /**
     * Typed Object because one constructor stores a ChatToolbarBinding here and the other a
     * RoundedImageView.
     */
    public final Object listHeader;
    /**
     * Only the first constructor sets this field; with the second it stays null.
     */
    public Object itemList;
    public Object extra;
    public final TextView subtitleText;
    public final TextView titleText;

    public ProfileHeaderBinding2(Object bindingComponent, View view, TextView titleText, ChatToolbarBinding listHeader, RecyclerView itemList, TextView subtitleText) {
        // A local field count of 1 reserves an observed slot, which goes with the nested binding
        // this constructor receives.
        super(bindingComponent, view, 1);
        this.titleText = titleText;
        this.listHeader = listHeader;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
    }

    public ProfileHeaderBinding2(Object bindingComponent, View view, RoundedImageView listHeader, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.listHeader = listHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
