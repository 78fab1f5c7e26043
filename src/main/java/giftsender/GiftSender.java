package giftsender;

import android.app.Activity;
import android.text.TextUtils;

import animation.GiftAnimation;
import callbacks.AnimationResultCallback;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import giftapi.GiftRequest;
import host.HostBinder;
import session.UserSession;

/**
 * Sends a gift of a call as a gift message over the call's thread. Once the message is sent the
 * callback gets the gift's animation to play; a failed send cancels it. The send yields the step the
 * call screen runs with its host frame once the gift is sent: the account, with the coins the gift
 * took, is loaded again.
 */
public final class GiftSender {
    public final Activity activity;

    public GiftSender(Activity activity) {
        this.activity = activity;
    }

    public Single<HostBinder.ResultCallback> send(GiftRequest request, AnimationResultCallback callback) {
        return androidx.appcompat.app.z_2.h0()
                .sendMessageWithGift(request.prop.title, TextUtils.isEmpty(request.source) ? "" : request.source, false,
                        request.prop.id, request.prop.gemsPrice, request.thread, null, null, null, 0)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(message -> callback.onResult(new GiftAnimation(activity, request.prop)))
                .doOnError(error -> callback.onCancel())
                .map(message -> hostBinding -> UserSession.getInstance().refreshAccount(null));
    }
}
