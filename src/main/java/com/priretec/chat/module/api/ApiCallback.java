package com.priretec.chat.module.api;

/** The outcome of one backend request: its result, or the reason it failed. */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFail(String error);
}
