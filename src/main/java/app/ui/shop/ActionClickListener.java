/*
 * Routes a view click to one of four actions chosen by the int type given at construction, casting
 * the stored target and item to the types that action needs. Type 0 forwards an IndexedSkuItem to
 * a TimedSkuAdapter's listener. Type 1 runs a wrapped click listener and then closes a payment
 * dialog. Type 2 forwards an IceBreakItem to its adapter's listener, and every other value starts
 * an upgrade install.
 */
package app.ui.shop;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.EventReporter;
import app.databinding.MigrateDialogBinding;
import com.priretec.chat.module.bi.ui.coinstore.IndexedSkuItem;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.module.upgrade.MiMigrateDialogActivity;
import com.priretec.chat.ui.widgets.ItemClickListener;
import chat.icebreak.IceBreakItem;
import chat.icebreak.IceBreakStatusAdapter;
import payment.ui.PaymentOptionsDialog;

/**
 * A click listener that applies an action on an item when it is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int type;
    public final Object item;

    public ActionClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The target and item must match the type. A mismatch fails with ClassCastException at the
        // cast.
        switch (type) {
            case 0: {
                TimedSkuAdapter act = (TimedSkuAdapter) target;
                IndexedSkuItem skuItem = (IndexedSkuItem) item;
                ItemClickListener<SkuItemWrapper> listener = act.listener;
                if (listener != null) {
                    listener.onItemClick(skuItem);
                }
                break;
            }
            case 1: {
                PaymentOptionsDialog dialog = (PaymentOptionsDialog) target;
                ((View.OnClickListener) item).onClick(view);
                AlertDialog alertDialog = dialog.dialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                break;
            }
            case 2: {
                IceBreakStatusAdapter adapter = (IceBreakStatusAdapter) this.target;
                IceBreakItem iceBreakItem = (IceBreakItem) this.item;
                ItemClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(iceBreakItem);
                }
                break;
            }
            default: {
                MiMigrateDialogActivity activity = (MiMigrateDialogActivity) target;
                MigrateDialogBinding binding = (MigrateDialogBinding) item;
                EventReporter.logRawEvent("event_upgrade_force_dialog_install_click");
                // The click is logged before the install starts, and the progress view becomes
                // visible only after install() returns.
                activity.upgradeManager.install();
                binding.progressView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
