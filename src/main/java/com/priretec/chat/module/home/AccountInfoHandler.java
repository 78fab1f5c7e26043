/*
 * Account-info callback: a paid account makes MainEntryManager show the main entry, forced past
 * the already-shown check, and in every case the manager then stops listening for account changes.
 */
package com.priretec.chat.module.home;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.ResultCallback;

import app.dispatch.CallbackDispatcher;

import session.UserSession;

public final class AccountInfoHandler implements ResultCallback {
    public final MainEntryManager manager;
    public final MainEntryManager.ActivityEntryTarget entryTarget;

    public AccountInfoHandler(MainEntryManager manager, CallbackDispatcher entryTarget) {
        super();
        this.manager = manager;
        // A CallbackDispatcher is accepted as the ActivityEntryTarget; MainEntryManager later
        // casts the target back to it.
        this.entryTarget = entryTarget;
    }

    @Override
    public void onResult(final Object obj) {
        VCProto.AccountInfo info = (VCProto.AccountInfo) obj;
        if (info != null) {
            VCProto.UserAccount userAccount = info.userAccount;
            if (userAccount != null && userAccount.paid) {
                manager.showMainEntry(entryTarget, true);
            }
        }
        UserSession.getInstance().removeAccountListener(manager);
    }

}
