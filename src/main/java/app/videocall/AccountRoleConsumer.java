/*
 * Copies the role of the first account in an account-service response into the video call
 * fragment's accountRole field. Each step is guarded: a null response, a status other than 1, a
 * null or empty account array, or a null first entry leaves accountRole unchanged.
 */
package app.videocall;

import io.reactivex.functions.Consumer;
import session.UserSession;
import com.priretec.chat.module.api.protocol.nano.VCProto;

public final class AccountRoleConsumer implements Consumer {

    private final VideoCallFragment fragment;

    public AccountRoleConsumer(final VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        // The cast assumes the stream emits AccountServiceResponse values; any other type throws
        // ClassCastException inside accept.
        final VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse)o;
        if (response != null) {
            if (response.status == 1) {
                final VCProto.AccountInfo[] accountInfo = response.accountInfo;
                if (accountInfo != null && accountInfo.length > 0) {
                    // Only the first entry is read; any later entries are ignored.
                    final VCProto.AccountInfo info = accountInfo[0];
                    if (info != null) {
                        final int role = info.role;
                        this.fragment.accountRole = role;
                        if (info.anchorAccount != null && UserSession.isSuperstar()) {
                            final int superstar = info.anchorAccount.superstar;
                        }
                    }
                }
            }
        }
    }
}
