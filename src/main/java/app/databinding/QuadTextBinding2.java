/*
 * Base for a binding over four text views, a title, subtitle, time and count, stored as final
 * fields from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding2 extends ViewDataBinding {

    public final TextView countText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * 构造函数
     */
    public QuadTextBinding2(
        Object bindingComponent, View root,
        TextView countText, TextView subtitleText, TextView timeText, TextView titleText
    ) {
        // No observable fields are tracked; note the constructor takes the count first and the
        // title last.
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
