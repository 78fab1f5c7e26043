/*
 * Forwards an RxJava emission to an ApiCallback, and kind decides how the value is read: kind 0
 * passes friend-list data to onSuccess, kind 1 passes an error's text to onFail, and any other
 * kind passes a list to onSuccess.
 */
package com.priretec.chat.module.api;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.messages.FriendListData;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;

import java.util.List;


    public final class ApiCallbackNotifier implements Consumer {
        public final int kind;
        public final ApiCallback callback;

        public ApiCallbackNotifier(ApiCallback c, int k) {
            this.kind = k;
            this.callback = c;
        }

        @Override
        public final void accept(Object o) {
            // Kinds 0 and 1 call the callback without a null check, so they need a non-null
            // callback; only the list branch accepts a null callback.
            switch (kind) {
                case 0:
                    callback.onSuccess((FriendListData) o);
                    break;
                case 1:
                    Throwable throwable = (Throwable) o;
                    throwable.toString();
                    callback.onFail(throwable.toString());
                    break;
                default:
                    List list = (List) o;
                    int flag = MessageVideoHistoryFragment.DEFAULT_INDEX;
                    if (callback != null) {
                        callback.onSuccess(list);
                    }
                    break;
            }
        }
    }
