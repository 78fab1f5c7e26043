/*
 * Abstract holder for three FrameLayouts and a subtitle and a title TextView, each set once by the
 * constructor. Note that the constructor takes the subtitle before the title, and no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final FrameLayout frameThird;
    public final TextView subtitleText;
    public final TextView titleText;

    public PanelBinding(Object bindingComponent, View rootView, FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird, TextView subtitleText, TextView titleText) {
        super(bindingComponent, rootView, 0);
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
