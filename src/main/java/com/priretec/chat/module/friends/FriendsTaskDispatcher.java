package com.priretec.chat.module.friends;

import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;
import onlinestatus.OnlineStatus;
import onlinestatus.OnlineStatusHolder;

/**
 * Functions of the friend screens, chosen by kind. Kind 2 takes the online-status response for
 * one holder (target) and hands the holder a new status built from the entry with its jid.
 */
public final class FriendsTaskDispatcher implements Function {
    public final Object target;
    public final int kind;

    public FriendsTaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Returns TRUE when the holder got a new status, FALSE for a failed or empty response or one
     * without the holder's jid.
     */
    @Override
    public Object apply(Object obj) {
        OnlineStatusHolder holder = (OnlineStatusHolder) target;
        VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) obj;
        if (response == null || response.status != 1 || response.onlineStatusInfo == null) {
            return Boolean.FALSE;
        }
        for (VCProto.OnlineStatusInfo info : response.onlineStatusInfo) {
            if (info != null && TextUtils.equals(info.jid, holder.getJid())) {
                OnlineStatus status = new OnlineStatus();
                status.status = info.onlineStatus;
                status.latestOnline = info.offlineTime;
                holder.setOnlineStatus(status);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
