package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of emoji_tab: a tab of the emoji panel with its icon (the label is its address) and the
 * lock indicator (container).
 */
public abstract class EmojiTabBinding extends ViewDataBinding {
    public final View container;
    protected String mLabel;

    protected EmojiTabBinding(Object bindingComponent, View root, View container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract void setLabel(String label);

    public String getLabel() {
        return mLabel;
    }
}
