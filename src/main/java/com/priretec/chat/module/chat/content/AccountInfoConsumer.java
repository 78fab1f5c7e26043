/*
 * Takes an account-service response from an RxJava stream. When its status is 1, it stores the
 * first account info on the host message fragment and passes it to the fragment's onAccountInfo
 * callback.
 */
package com.priretec.chat.module.chat.content;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.api.protocol.nano.VCProto;


public final class AccountInfoConsumer implements Consumer {
    public final MiAbsMessageFragment fragment;

    public AccountInfoConsumer(MiAbsMessageFragment miAbsMessageFragment) {
        this.fragment = miAbsMessageFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) obj;
        if (accountServiceResponse != null && accountServiceResponse.status == 1) {
            // Only index 0 is read, so a status-1 response with an empty accountInfo array throws
            // from accept.
            VCProto.AccountInfo accountInfo = accountServiceResponse.accountInfo[0];
            MiAbsMessageFragment miAbsMessageFragment = this.fragment;
            // The field is set before the callback runs, so onAccountInfo can read either its
            // argument or the fragment field.
            miAbsMessageFragment.accountInfo = accountInfo;
            miAbsMessageFragment.onAccountInfo(accountInfo);
        }
    }
}
