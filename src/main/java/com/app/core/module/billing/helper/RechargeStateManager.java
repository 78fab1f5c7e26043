package com.app.core.module.billing.helper;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import session.AccountInfoListener;
import session.UserSession;

/**
 * Recharge state the coin stores share: whether the account has never paid (so the
 * first-recharge offer applies), kept up to date from the account info, and the callback of the
 * recharge page that is open.
 */
public final class RechargeStateManager implements AccountInfoListener {

    private static RechargeStateManager instance;

    /** True while the account info says the user has not paid yet. */
    public boolean firstRecharge;
    public ApiCallback callback;

    public static synchronized RechargeStateManager getInstance() {
        if (instance == null) {
            instance = new RechargeStateManager();
            UserSession.getInstance().addAccountListener(instance);
            instance.onChange(UserSession.getInstance().getAccountInfo());
        }
        return instance;
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        firstRecharge = accountInfo != null && accountInfo.userAccount != null && !accountInfo.userAccount.paid;
    }

    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }
}
