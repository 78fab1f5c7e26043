/*
 * Consumer for main info responses whose accept renders the response with toString only when it is
 * non-null, so null input passes without error.
 */
package com.priretec.chat.module.api;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.api.protocol.nano.VCProto;


class MainInfoResponseConsumer implements Consumer<VCProto.MainInfoResponse> {
    public MainInfoResponseConsumer() {
    }

    @Override
    public void accept(VCProto.MainInfoResponse mainInfoResponse) throws Exception {
        if (mainInfoResponse != null) {
            mainInfoResponse.toString();
        }
    }
}
