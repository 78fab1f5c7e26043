/*
 * Turns each one-second interval tick index into time left for BlockDialog. Tick 0 reports
 * remainingSeconds − 1, so 10 seconds yields 9, 8, 7 and so on.
 */
package com.priretec.chat.module.dialog;

public final class CountDownObserver extends io.reactivex.observers.DisposableObserver<Long> {

    public final BlockDialog dialog;
    public final long remainingSeconds;

    public CountDownObserver(BlockDialog dialog, long remainingSeconds) {
        this.dialog = dialog;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public void onNext(Long aLong) {
        dialog.updateCountDown(remainingSeconds - aLong - 1);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        dispose();
    }
}
