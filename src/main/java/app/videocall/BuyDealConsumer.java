/*
 * Handles a deal purchase response for VideoCallFragment's deal list. On status 1 it stores the
 * returned account info in the user session, refreshes the gifts view and shows one toast; a null
 * response or any other status shows a different toast.
 */
package app.videocall;

import io.reactivex.functions.Consumer;
import session.UserSession;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.LBEToast;

public final class BuyDealConsumer implements Consumer {

    private final VideoCallFragment.DealItemClickListener holder;

    public BuyDealConsumer(final VideoCallFragment.DealItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        final VCProto.VPBDealResponse response = (VCProto.VPBDealResponse)o;
        final VideoCallFragment.DealItemClickListener holder = this.holder;
        // The null check comes first, so a null response takes the failure branch instead of
        // throwing.
        if (response != null && response.status == 1) {
            UserSession.getInstance().setAccountInfo(response.accountInfo);
            holder.owner.binding.callWidgets.giftsView.updateView();
            LBEToast.makeText(holder.owner.getActivity(), 2131886998, 0).show();
        }
        else {
            LBEToast.makeText(holder.owner.getActivity(), 2131887161, 0).show();
        }
    }
}
