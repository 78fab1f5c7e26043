/*
 * Holds the list, title and close control of the recharge panel as final fields set once by the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the recharge panel in the video call (video_recharge).
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    /**
     * A plain View type, so the close control may be any kind of view.
     */
    public final View closeButton;

    protected RecyclerBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView titleText, View closeButton) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.closeButton = closeButton;
    }
}
