package com.priretec.chat.utility;

/** Receives the outcome of one asynchronous step. */
public interface ResultCallback<T> {
    void onResult(T result);
}
