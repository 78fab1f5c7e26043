/*
 * Rx map step that turns a jid string into the user loaded for it.
 */
package app.videocall;

import io.reactivex.functions.Function;


public final class UserLoader implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return androidx.appcompat.app.z_2.q().loadUserFromJid((String) obj);
    }
}
