/*
 * Another type-dispatched click handler: type 0 reloads an EncodeContext's page, 1 forwards a SKU
 * to SkuAdapter's listener, 2 passes an intent option to its delegate, 3 hands a payment channel
 * to InvokeItemView, 4 opens a conversation from the history list, and any other value runs a
 * wrapped listener inside an ActionDialogFragment and then closes the dialog.
 */
package app.banner;

import android.view.View;

import app.databinding.BaseWebBinding;
import conversation.ActionItem;
import conversation.ConversationItemBinder;
import listener.HistoryItemListener;
import app.ui.shop.SkuAdapter;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.module.bi.ui.intent.IntentOption;
import com.priretec.chat.module.bi.ui.intent.IntentOptionDelegate;
import com.priretec.chat.module.bi.ui.intent.InvokeItemView;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelItem;
import com.priretec.chat.ui.widgets.ActionDialogFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public ItemClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            EncodeContext encodeContext = (EncodeContext) this.target;
            // Unlike type 0 in ActionClickListener, the empty view is left as it is; a load that
            // throws releases the EncodeContext.
            String url = (String) this.payload;
            try {
                WebLoader.load(((BaseWebBinding) encodeContext.binding).webView, url);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                encodeContext.release();
                return;
            }
        } else if (i == 1) {
            SkuAdapter skuAdapter = (SkuAdapter) this.target;
            SkuItemWrapper data = (SkuItemWrapper) this.payload;
            com.priretec.chat.ui.widgets.ItemClickListener<SkuItemWrapper> itemClickListener = skuAdapter.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(data);
            }
        } else if (i == 2) {
            IntentOptionDelegate intentOptionDelegate = (IntentOptionDelegate) this.target;
            IntentOption intentOption = (IntentOption) this.payload;
            // The delegate's clickListener is called without a null check, so it must be set
            // before such a row is clicked.
            intentOptionDelegate.clickListener.onItemClick(intentOption);
        } else if (i == 3) {
            InvokeItemView.handleItemClick((InvokeItemView) this.target, (PaymentChannelItem) this.payload, view);
        } else if (i != 4) {
            ActionDialogFragment dialog = (ActionDialogFragment) this.target;
            View.OnClickListener listener = (View.OnClickListener) this.payload;
            int mode = ActionDialogFragment.MODE;
            // The wrapped listener may be null; the dialog is dismissed either way, after the
            // listener has run, and dismissAllowingStateLoss also works once the host's state has
            // been saved.
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismissAllowingStateLoss();
        } else {
            ConversationItemBinder historyAdapter = (ConversationItemBinder) this.target;
            ActionItem record = (ActionItem) this.payload;
            HistoryItemListener historyItemListener = historyAdapter.listener;
            // With no history listener set the click does nothing.
            if (historyItemListener != null) {
                historyItemListener.openChat(record);
            }
        }
    }
}
