/*
 * Passes each successful grab-list response into the shared view model's live data, where the spot
 * page observes it.
 */
package app.anchor.spot;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

/** Hands a grab-list response to the spot page's view model. */
public class AnchorListGrabConsumer implements Consumer<VCProto.AnchorListGrabResponse> {
    private final SpotCardViewModel viewModel;

    public AnchorListGrabConsumer(SpotCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(VCProto.AnchorListGrabResponse response) {
        // setValue must run on the main thread.
        viewModel.anchorListState.setValue(response);
    }
}
