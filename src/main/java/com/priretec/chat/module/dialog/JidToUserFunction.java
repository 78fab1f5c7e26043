/*
 * Maps a jid to the result of loadUserFromJid; the cast requires the upstream to emit Strings.
 */
package com.priretec.chat.module.dialog;

import io.reactivex.functions.Function;

public final class JidToUserFunction implements Function {

    @Override
    public final Object apply(Object o) throws Exception {
        String key = (String) o;
        return androidx.appcompat.app.z_2.q().loadUserFromJid(key);
    }
}
