/*
 * Error side of the deal purchase subscription in VideoCallFragment: any Throwable shows the same
 * toast as a purchase that returns another status, and the error itself is not examined.
 */
package app.videocall;

import io.reactivex.functions.Consumer;
import com.priretec.chat.ui.widgets.LBEToast;

public final class BuyDealErrorConsumer implements Consumer {

    private final VideoCallFragment.DealItemClickListener holder;

    public BuyDealErrorConsumer(final VideoCallFragment.DealItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        final Throwable t = (Throwable)o;
        final VideoCallFragment.DealItemClickListener holder = this.holder;
        LBEToast.makeText(holder.owner.getActivity(), 2131887161, 0).show();
    }
}
