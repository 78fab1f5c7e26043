/*
 * Routes an RxJava emission for an ApiCallback by kind: kind 0 defers to ApiHelper.deliverResult,
 * kind 1 casts the value to an activity response for ApiHelper.handleActivityResponse, and every
 * other kind treats it as an error.
 */
package com.priretec.chat.module.api;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;


    public final class ApiResponseHandler implements Consumer {

        public final int kind;
        public final ApiCallback callback;

        public ApiResponseHandler(ApiCallback c, int k) {
            this.kind = k;
            this.callback = c;
        }

        @Override
        public final void accept(Object o) {
            switch (kind) {
                case 0:
                    ApiHelper.deliverResult(callback, o);
                    break;
                case 1:
                    ApiHelper.handleActivityResponse(callback, (VCProto.ActivityResponse) o);
                    break;
                default:
                    Throwable throwable = (Throwable) o;
                    int flag = MessageVideoHistoryFragment.DEFAULT_INDEX;
                    // With a null callback the error branch does nothing; the text sent is the
                    // Throwable's toString, so it includes the class name as well as the message.
                    if (callback != null) {
                        callback.onFail(throwable.toString());
                    }
                    break;
            }
        }
    }
