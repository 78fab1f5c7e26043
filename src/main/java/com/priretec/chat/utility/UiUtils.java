package com.priretec.chat.utility;

import java.util.Collection;

import account.CoinWallet;
import io.reactivex.disposables.Disposable;

/** Small helpers of the screens that charge coins and hold running requests. */
public final class UiUtils {

    /** Disposes every Disposable in the collection and empties it. */
    public static void disposeAll(Collection<?> disposables) {
        for (Object item : disposables) {
            if (item instanceof Disposable) {
                Disposable disposable = (Disposable) item;
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        disposables.clear();
    }

    /** The balance covers a price in coins. */
    public static boolean hasEnoughCoins(long price) {
        return CoinWallet.getInstance().getCoins() >= price;
    }
}
