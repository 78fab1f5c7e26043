/*
 * Forwards an RxJava emission to an ApiCallback: kind 0 hands friend-list data to onSuccess, and
 * every other kind treats the value as a Throwable and leaves its delivery to
 * ApiHelper.deliverError.
 */
package com.priretec.chat.module.api;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.messages.FriendListData;


    public final class ApiErrorHandler implements Consumer {

        public final int kind;
        public final ApiCallback callback;

        public ApiErrorHandler(ApiCallback c, int k) {
            this.kind = k;
            this.callback = c;
        }

        @Override
        public final void accept(Object o) {
            switch (kind) {
                case 0:
                    callback.onSuccess((FriendListData) o);
                    break;
                default:
                    Throwable throwable = (Throwable) o;
                    ApiHelper.deliverError(callback, throwable);
                    break;
            }
        }
    }
