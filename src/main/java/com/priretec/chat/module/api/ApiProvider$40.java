package com.priretec.chat.module.api;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import reactivefn.Consumer;

/**
 * Accepts a login response and discards its string form.
 */
class LoginResponseConsumer implements Consumer<VCProto.LoginResponse> {
    public LoginResponseConsumer() {
    }

    @Override
    public void accept(VCProto.LoginResponse loginResponse) throws Exception {
        String.valueOf(loginResponse);
    }
}
