/*
 * Observer for the check-status countdown of an OrderStatusDialog: each tick relabels the check
 * button, completion calls showLoading to check again, and the subscription is stored in the
 * dialog's disposable so the dialog can cancel it.
 */
package payment.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.priretec.chat.R;



public final class CountdownSubscriber implements Observer {
    public final OrderStatusDialog dialog;

    @Override
    public final void onComplete() {
        dialog.showLoading();
    }

    @Override
    public final void onError(final Throwable e) {
        // Errors are ignored; the countdown simply stops.
    }

    @Override
    public final void onNext(final Object t) {
        // Values arrive as 6 down to 1 from RemainingSecondsMapper, so after subtracting one the
        // label reads 5s down to 0s.
        dialog.binding.checkStatusButton.setText(dialog.getString(R.string.txt_check_status) + " (" + (((Long) t - 1) + "s)"));
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        dialog.disposable = d;
    }

    public CountdownSubscriber(final OrderStatusDialog dialog) {
        this.dialog = dialog;
    }
}
