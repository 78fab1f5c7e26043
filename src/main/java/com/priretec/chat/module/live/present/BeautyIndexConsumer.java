package com.priretec.chat.module.live.present;

import io.reactivex.functions.Consumer;

/** Shows the stored beauty level as selected in the call's beauty panel. */
public final class BeautyIndexConsumer implements Consumer<Integer> {
    public final CallPresenter presenter;

    public BeautyIndexConsumer(CallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer index) {
        if (presenter.fragment.binding != null) {
            presenter.fragment.binding.callWidgets.beautySliderView.updateSelectIndex();
        }
    }
}
