package app.anchor.spot;

import io.reactivex.functions.Consumer;

/** A failed grab-list request: the page gets a null result and shows its error state. */
public class AnchorListErrorConsumer implements Consumer<Throwable> {
    private final SpotCardViewModel viewModel;

    public AnchorListErrorConsumer(SpotCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.anchorListState.setValue(null);
    }
}
