/*
 * Walks an account-service response to the first account's anchor account and reads its superstar
 * value when the session user is a superstar. Unlike AccountRoleConsumer, it checks no status and
 * holds no fragment reference.
 */
package app.videocall;

import io.reactivex.functions.Consumer;
import session.UserSession;
import com.priretec.chat.module.api.protocol.nano.VCProto;

public final class SuperstarCheckConsumer implements Consumer {

    @Override
    public final void accept(final Object o) throws Exception {
        final VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse)o;
        // Every level from the response down to the anchor account is null-checked, so a partial
        // response is passed over without error.
        if (response != null) {
            final VCProto.AccountInfo[] accountInfo = response.accountInfo;
            if (accountInfo != null && accountInfo.length > 0) {
                final VCProto.AccountInfo info = accountInfo[0];
                if (info != null && info.anchorAccount != null && UserSession.isSuperstar()) {
                    final int superstar = info.anchorAccount.superstar;
                }
            }
        }
    }
}
