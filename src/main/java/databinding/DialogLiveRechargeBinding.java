/*
 * Holds the recharge dialog's views for the code that shows it. The fields are set once in the
 * constructor and never reassigned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of dialog_live_recharge: the SKU page (title, recharge label, close button, list) and the
 * loading page of contentSwitcher.
 */
public abstract class DialogLiveRechargeBinding extends ViewDataBinding {
    /**
     * The two pages of this switcher are the SKU page and the loading page, as the class comment
     * states.
     */
    public final ViewSwitcher contentSwitcher;
    public final TextView rechargeText;
    public final ImageView closeButton;
    public final TextView titleText;
    /**
     * The list of SKUs the user can pick.
     */
    public final RecyclerView skuList;

    protected DialogLiveRechargeBinding(Object bindingComponent, View root, ViewSwitcher contentSwitcher,
            TextView rechargeText, ImageView closeButton, TextView titleText, RecyclerView skuList) {
        // The 0 means the layout watches no observable fields.
        super(bindingComponent, root, 0);
        this.contentSwitcher = contentSwitcher;
        this.rechargeText = rechargeText;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.skuList = skuList;
    }
}
