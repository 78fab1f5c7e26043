package com.priretec.chat.module.api;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error ends of the chat screen's background steps, by kind: 11 a group gift unlock that could
 * not be stored, 12 a failed quick reply query. Neither is shown to the user; both are logged.
 */
public final class ApiConsumers implements Consumer<Throwable> {
    public final int kind;

    public ApiConsumers(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 11:
                Log.w("ApiConsumers", "group gift unlock failed", error);
                break;
            case 12:
                Log.w("ApiConsumers", "quick reply query failed", error);
                break;
            default:
                Log.w("ApiConsumers", "request failed", error);
                break;
        }
    }
}
