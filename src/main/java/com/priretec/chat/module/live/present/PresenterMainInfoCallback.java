package com.priretec.chat.module.live.present;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.ResultCallback;

/** Keeps the main info (free call time, prices) on the presenter once it is loaded. */
public final class PresenterMainInfoCallback implements ResultCallback<VCProto.MainInfoResponse> {
    public final CallPresenter presenter;

    public PresenterMainInfoCallback(CallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(VCProto.MainInfoResponse mainInfo) {
        if (mainInfo != null) {
            presenter.mainInfo = mainInfo;
        }
    }
}
