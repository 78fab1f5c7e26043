package com.priretec.chat.module.bi.util;

/**
 * Outcome of a payment check: success, with a message or reason that the callers log.
 */
public final class Result<T> {
    public final T message;
    public final boolean success;

    public Result(T message, boolean success) {
        this.message = message;
        this.success = success;
    }
}
