/*
 * Consumer for login responses whose accept only turns the response into text through
 * String.valueOf, which also accepts null.
 */
package com.priretec.chat.module.api;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.api.protocol.nano.VCProto;


class LoginResponseConsumer implements Consumer<VCProto.LoginResponse> {
    public LoginResponseConsumer() {
    }

    @Override
    public void accept(VCProto.LoginResponse loginResponse) throws Exception {
        String.valueOf(loginResponse);
    }
}
