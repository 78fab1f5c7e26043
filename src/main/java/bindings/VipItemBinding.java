package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.module.mine.MiMineViewerFragment.VipItem;

/**
 * Views of a VIP benefit page (vip_item).
 */
public abstract class VipItemBinding extends ViewDataBinding {
    public final TextView titleText;

    protected VipItem item;

    protected VipItemBinding(Object bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setItem(VipItem item);

    public VipItem getItem() {
        return item;
    }
}
