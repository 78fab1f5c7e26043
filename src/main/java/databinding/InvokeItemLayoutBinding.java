/*
 * Holds direct references to the seven child views of invoke_item_layout, so callers can reach
 * them without findViewById. Each field is final and is set once by the constructor from views
 * that its subclass looked up. The 0 passed to the superclass means no observable fields are
 * tracked.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of invoke_item_layout.
 */
public abstract class InvokeItemLayoutBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvTag;
    public final TextView tvReward;
    public final ImageView rewardTag;
    public final TextView tvHint;
    public final RadioButton rbSelected;
    public final TextView tvName;

    protected InvokeItemLayoutBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvTag, TextView tvReward, ImageView rewardTag, TextView tvHint, RadioButton rbSelected, TextView tvName) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvTag = tvTag;
        this.tvReward = tvReward;
        this.rewardTag = rewardTag;
        this.tvHint = tvHint;
        this.rbSelected = rbSelected;
        this.tvName = tvName;
    }
}
