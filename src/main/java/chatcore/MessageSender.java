package chatcore;

import androidx.appcompat.app.z_2;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import conversation.ActionItem;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Sends gifts into a conversation through the chat SDK. */
public final class MessageSender {
    /**
     * Sends count of the prop (combo: how many were sent in a row) into the item's thread; the
     * gift's gems are its price. replyId, when given, is the message the gift answers.
     */
    public Observable sendGift(ActionItem item, VCProto.VPBProp prop, int combo, int count, String source,
                               String replyId, int categoryId) {
        return z_2.h0().sendMessageWithGift(prop.title, String.valueOf(Math.max(1, count)), false, prop.id,
                        prop.gemsPrice * Math.max(1, count), item.getThread(), replyId, null, null, categoryId)
                .map(new GiftResendMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
