/*
 * RxJava Action with an empty run body, for places that require a completion callback.
 */
package com.priretec.chat.module.api;

import io.reactivex.functions.Action;


class NoOpCallback implements Action {
    public NoOpCallback() {
    }

    @Override
    public void run() throws Exception {
    }
}
