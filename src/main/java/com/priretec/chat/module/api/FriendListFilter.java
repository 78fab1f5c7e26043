/*
 * Transforms RxJava values by kind: friend-list responses are filtered through ApiHelper, errors
 * get ApiProvider's fallback, a conversation event starts a subscription and passes through
 * unchanged, and any other kind prunes a list of online statuses.
 */
package com.priretec.chat.module.api;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import android.text.TextUtils;

import config.AppConfig;

import co.chatsdk.xmpp.XMPPManager;

import com.facebook.t_2;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.home.MessageReadSubscriber;

import events.ConversationEvent;


import java.util.ArrayList;
import java.util.List;

import rxerror.ErrorCallback;

import onlinestatus.OnlineStatusHolder;


import rxutil.RxUtils;

    public final class FriendListFilter implements Function {

        public final int kind;

        public FriendListFilter(int k) {
            this.kind = k;
        }

        @Override
        public final Object apply(Object o) {
            switch (kind) {
                case 0:
                    return ApiHelper.filterFriendsResponse((VeegoProto.GetAllFriendsListResponse) o);
                case 1:
                    return ApiProvider.onErrorFallback((Throwable) o);
                case 2:
                    ConversationEvent conversationEvent = (ConversationEvent) o;
                    // Subscribes to an observable built from MessageReadSubscriber as a side
                    // effect and returns the event itself, so the stream carries on with the same
                    // value.
                    MessageReadSubscriber subscriber =
                            new MessageReadSubscriber(conversationEvent, 1);
                    RxUtils.subscribe(Observable.create(subscriber)
                            ,new t_2(18), new ErrorCallback());
                    return conversationEvent;
                default:
                    List<Object> onlineStatuses = (List<Object>) o;
                    List<OnlineStatusHolder> filteredList = new ArrayList<>();
                    // Keeps only OnlineStatusHolder entries whose jid is non-empty and is neither
                    // the pay-help service nor the service account, and drops elements of any
                    // other type; holders for "u1" and "" plus a String give a list with only the
                    // "u1" holder.
                    for (Object onlineStatus : onlineStatuses) {
                        if (onlineStatus instanceof OnlineStatusHolder) {
                            OnlineStatusHolder onlineStatusHolder = (OnlineStatusHolder) onlineStatus;
                            String entityId = onlineStatusHolder.getJid();
                            if (TextUtils.isEmpty(entityId)
                                    || TextUtils.equals(entityId, XMPPManager.shared().getPayHelpServiceName())
                                    || TextUtils.equals(entityId, AppConfig.serviceAccount.getJid())) {
                                continue;
                            }
                            filteredList.add(onlineStatusHolder);
                        }
                    }
                    return filteredList;
            }
        }
    }
