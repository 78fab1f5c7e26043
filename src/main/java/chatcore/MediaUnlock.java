package chatcore;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.types.AnchorVideoInfo;
import com.trello.rxlifecycle3.LifecycleTransformer;
import event.ExtendedEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** Paid pictures and videos of a chat: keeps an unlock on the stored message, and opens videos. */
public final class MediaUnlock {
    private MediaUnlock() {
    }

    /**
     * Stores the media's message as unlocked ("locked" false) off the main thread; result gets
     * true once stored, error any failure.
     */
    @SuppressWarnings("unchecked")
    public static void markUnlocked(ExtendedEvent media, LifecycleTransformer lifecycle, Consumer result,
                                    Consumer<? super Throwable> error) {
        Observable.fromCallable(() -> {
            Message message = media.getMessage();
            if (message == null) {
                return Boolean.FALSE;
            }
            message.setValueForKey(Boolean.FALSE, "locked");
            DaoCore.updateEntity(message);
            return Boolean.TRUE;
        }).compose(lifecycle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result, error);
    }

    /** The video player's description of a video message. */
    public static AnchorVideoInfo toVideoInfo(ExtendedEvent video) {
        AnchorVideoInfo info = new AnchorVideoInfo();
        info.videoUrl = video.downloadUrl;
        info.coverUrl = video.imageUrl;
        info.videoId = video.mediaId;
        info.price = video.price;
        info.isPublic = !video.locked;
        return info;
    }
}
