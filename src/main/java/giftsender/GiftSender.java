package giftsender;

import android.app.Activity;
import android.text.TextUtils;

import animation.GiftAnimation;
import callbacks.AnimationResultCallback;
import co.chatsdk.core.dao.Message;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import giftapi.GiftRequest;

/**
 * Sends a gift of a call as a gift message over the call's thread. Once the message is sent the
 * callback gets the gift's animation to play; a failed send cancels it.
 */
public final class GiftSender {
    public final Activity activity;

    public GiftSender(Activity activity) {
        this.activity = activity;
    }

    public Single<Message> send(GiftRequest request, AnimationResultCallback callback) {
        return androidx.appcompat.app.z_2.h0()
                .sendMessageWithGift(request.prop.title, TextUtils.isEmpty(request.source) ? "" : request.source, false,
                        request.prop.id, request.prop.gemsPrice, request.thread, null, null, null, 0)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(message -> callback.onResult(new GiftAnimation(activity, request.prop)))
                .doOnError(error -> callback.onCancel());
    }
}
