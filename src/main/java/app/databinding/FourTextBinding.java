/*
 * Abstract binding holding four text views, stored as given, with no locally observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView badgeBox;
    public final TextView counterText;
    public final TextView labelText;
    public final TextView updateTime;

    /**
     * labelText comes before counterText here, unlike the field order; all four are TextViews, so
     * a swap compiles.
     */
    public FourTextBinding(Object binding, View root, TextView badgeBox, TextView labelText, TextView counterText,
                           TextView updateTime) {
        super(binding, root, 0);
        this.badgeBox = badgeBox;
        this.labelText = labelText;
        this.counterText = counterText;
        this.updateTime = updateTime;
    }

    public abstract void setActivity();
}
