package com.priretec.chat.module.live.present;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.view.VideoChatInputView;
import com.priretec.chat.ui.widgets.BeautyView;
import com.priretec.chat.ui.widgets.ItemClickListener;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import account.CoinWallet;
import app.chat.state.LanguageMessage;
import app.chat.state.TranslateState;
import app.videocall.VideoCallFragment3;
import chat.manager.ChatManager;
import chat.manager.ThreadMessageListener;
import chatcore.ChatCore;
import chatcore.MessageHub;
import co.chatsdk.core.dao.Thread;
import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.DownloadTaskBase;
import event.CallEvent;
import event.CallEventType;
import io.reactivex.disposables.Disposable;
import prefs.PreferenceStore;
import session.AccountInfoListener;
import session.UserSession;
import translate.TranslateManager;
import translate.TranslationResult;

/**
 * The in-call logic behind a call screen: the chat thread with the peer (text and gifts go
 * through it), the queue of gift animations, the sticker materials (downloaded on first pick,
 * then toggled) and the beauty level, and whether the call is charged or free.
 */
public class CallPresenter implements VideoChatInputView.TextRequestListener,
        BeautyView.GraduatedChangedListener, AccountInfoListener, Handler.Callback, MessageHub.Listener,
        ThreadMessageListener {
    /** Before the conversation, and after it ended. */
    public static final int STATE_IDLE = 0;
    /** In conversation on a free call. */
    public static final int STATE_FREE = 1;
    /** In conversation, charged by the minute. */
    public static final int STATE_CHARGING = 2;

    /** Message 1 ends the gift animation on screen and moves the queue on. */
    public static final int MSG_GIFT_DONE = 1;
    public static final long GIFT_SHOW_MILLIS = 3000L;

    public final FragmentActivity activity;
    public final VideoCallFragment3 fragment;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    /** Gifts to animate, the one on screen first. */
    public final LinkedList<VCProto.VPBProp> giftQueue = new LinkedList<>();
    public final Set<Disposable> disposables = new HashSet<>();
    /** The chat thread with the peer, once loaded. */
    public final MutableLiveData<Thread> threadData = new MutableLiveData<>();
    public Disposable threadDisposable;
    public String targetJid;
    public String calleeJid;
    public String matchSource;
    /** The match type the call came from (the gender a match asked for). */
    public String matchMode;
    /** The peer's last online status during the call. */
    public String status;
    public long callStartTime;
    public boolean isCharging;
    public VCProto.MainInfoResponse mainInfo;
    /** The material whose download was started by a pick; it is selected once it arrives. */
    public String pendingMaterialUrl;
    private int state = STATE_IDLE;

    public final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void completed(DownloadTaskBase task) {
            final String url = ((DownloadTask) task).url;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(url, pendingMaterialUrl)) {
                        pendingMaterialUrl = null;
                        selectMaterial(url);
                    }
                }
            });
        }

        @Override
        public void progress(DownloadTaskBase task, int current, int total) {
        }

        @Override
        public void error(DownloadTaskBase task, Throwable e) {
            final String url = ((DownloadTask) task).url;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(url, pendingMaterialUrl)) {
                        pendingMaterialUrl = null;
                    }
                }
            });
        }
    };

    /**
     * A picked material is used at once when its file is there (picking the one in use takes it
     * off); otherwise it is downloaded and selected when the download completes.
     */
    public final ItemClickListener<VCProto.Material> itemClickListener = new ItemClickListener<VCProto.Material>() {
        @Override
        public void onItemClick(VCProto.Material material) {
            String url = material.downloadUrl;
            DownloadManager manager = DownloadManager.getInstance();
            if (manager.hasDownloaded(url)) {
                pendingMaterialUrl = null;
                String path = manager.getFilePath(url);
                if (TextUtils.equals(path, PreferenceStore.getInstance().getString("selected_sticker_path"))) {
                    PreferenceStore.getInstance().putString("selected_sticker_path", "");
                } else {
                    selectMaterial(url);
                }
            } else {
                pendingMaterialUrl = url;
                manager.download(url);
            }
        }
    };

    public CallPresenter(FragmentActivity activity, VideoCallFragment3 fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static boolean isChargingState(int state) {
        return state == STATE_CHARGING;
    }

    public int getState() {
        return state;
    }

    void selectMaterial(String url) {
        PreferenceStore.getInstance().putString("selected_sticker_path", DownloadManager.getInstance().getFilePath(url));
    }

    /**
     * The conversation has begun: it is free while the user has a free call, else charged. The
     * peer's texts in the call's thread now join the call's message list, translated while the
     * translate switch is on.
     */
    public void onConversationStarted() {
        callStartTime = System.currentTimeMillis();
        state = UserSession.getInstance().isFreeCallAvailable() ? STATE_FREE : STATE_CHARGING;
        isCharging = state == STATE_CHARGING;
        ChatCore.getInstance().messageHub().listeners.add(this);
        ChatManager.getInstance().getConversationManager().listeners.add(this);
    }

    /** A text of the peer's in the call's thread (the thread of the peer's jid) shows once in the call. */
    @Override
    public void onNewMessage(Thread thread, CallEvent message) {
        if (message.type != CallEventType.ReceivedText || !(message instanceof LanguageMessage)
                || !TextUtils.equals(thread.getEntityID(), fragment.getTargetJid()) || fragment.messageAdapter == null) {
            return;
        }
        for (CallEvent shown : fragment.messageAdapter.messages) {
            if (TextUtils.equals(shown.getMessageId(), message.getMessageId())) {
                return;
            }
        }
        fragment.setCallback(message);
        TranslateManager.getInstance().translate((LanguageMessage) message);
    }

    /** A text of the call's list got its translation: its row shows it. */
    @Override
    public void onMessageUpdated(CallEvent message) {
        int index = fragment.messageAdapter == null ? -1 : fragment.messageAdapter.messages.indexOf(message);
        if (index < 0) {
            return;
        }
        LanguageMessage text = (LanguageMessage) message;
        if (text.translateState == TranslateState.TranslateSuccess) {
            text.translation = new TranslationResult();
            text.translation.text = text.translatedText;
        }
        fragment.messageAdapter.notifyItemChanged(index);
    }

    @Override
    public void onMessageClick(CallEvent message) {
    }

    @Override
    public void onMessageLongPress(CallEvent message) {
    }

    @Override
    public void onThreadMessageAction(Thread thread, CallEvent message) {
    }

    @Override
    public void onSendFailed(CallEvent message) {
    }

    /** Back on screen: the gift animation left waiting goes on. */
    public void resume() {
        if (!giftQueue.isEmpty() && !handler.hasMessages(MSG_GIFT_DONE)) {
            playNextGift(false);
        }
    }

    /** The call is over: charging stops, no animation is left waiting and no text of the peer comes in. */
    public void reset() {
        ChatCore.getInstance().messageHub().listeners.remove(this);
        ChatManager.getInstance().getConversationManager().listeners.remove(this);
        state = STATE_IDLE;
        isCharging = false;
        pendingMaterialUrl = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** The screen is gone: everything the presenter listens to or runs is let go. */
    public void release() {
        reset();
        DownloadManager.removeListener(downloadListener);
        UserSession.getInstance().removeAccountListener(this);
        if (threadDisposable != null) {
            threadDisposable.dispose();
            threadDisposable = null;
        }
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
        giftQueue.clear();
    }

    /**
     * Sends a gift to the peer as a gift message of the call's thread and queues its animation.
     * entrySource says where the gift was picked (the gift panel, or an answer to the peer's ask).
     */
    public void sendGift(VCProto.VPBProp gift, String callSid, String source, String entrySource) {
        Thread thread = threadData.getValue();
        if (gift == null || thread == null) {
            return;
        }
        disposables.add(androidx.appcompat.app.z_2.h0()
                .sendMessageWithGift(gift.title, TextUtils.isEmpty(entrySource) ? source : entrySource, false,
                        gift.id, gift.gemsPrice, thread, null, null, null, 0)
                .subscribe(message -> {
                    UserSession.getInstance().refreshAccount(null);
                    giftQueue.add(gift);
                    // Only a gift that finds the queue empty starts playing; the others wait their turn.
                    if (giftQueue.size() == 1) {
                        playNextGift(true);
                    }
                }, error -> { }));
    }

    public void sendGift(VCProto.VPBProp gift, String callSid, String source) {
        sendGift(gift, callSid, source, null);
    }

    /** Answers the peer's ask for this gift. */
    public void sendDemandGift(VCProto.VPBProp gift, String callSid, String source) {
        sendGift(gift, callSid, source, "star_ask_for_gifts");
    }

    /**
     * Shows the gift at the head of the queue for GIFT_SHOW_MILLIS; false when the queue is empty
     * or the screen is gone.
     */
    public boolean playNextGift(boolean animate) {
        VCProto.VPBProp gift = giftQueue.peek();
        if (gift == null || fragment.binding == null) {
            return false;
        }
        fragment.binding.giftAnimContainer.setVisibility(View.VISIBLE);
        androidx.appcompat.app.z_2.V(fragment.binding.giftIcon,
                TextUtils.isEmpty(gift.animateUrl) ? gift.iconUrl : gift.animateUrl);
        if (animate) {
            fragment.binding.giftIcon.setAlpha(0f);
            fragment.binding.giftIcon.animate().alpha(1f).setDuration(300L).start();
        }
        handler.removeMessages(MSG_GIFT_DONE);
        handler.sendEmptyMessageDelayed(MSG_GIFT_DONE, GIFT_SHOW_MILLIS);
        return true;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MSG_GIFT_DONE) {
            VideoCallFragment3.advanceQueue(fragment);
            return true;
        }
        return false;
    }

    /**
     * A line typed in the call's input bar goes to the peer over the call's thread; once sent it
     * shows in the call's message list as the user's own row.
     */
    @Override
    public void sendMessage(String text) {
        Thread thread = threadData.getValue();
        if (TextUtils.isEmpty(text) || thread == null) {
            return;
        }
        disposables.add(androidx.appcompat.app.z_2.h0().sendMessageWithText(text, thread, null, 0, null)
                .subscribe(this::showSent, error -> { }));
    }

    /** The user's sent line joins the call's list, as the chat's list shows it. */
    private void showSent(co.chatsdk.core.dao.Message message) {
        CallEvent row = convert.MessageConverter.fromEntity(message);
        if (row == null) {
            return;
        }
        row.prepare();
        fragment.setCallback(row);
    }

    /** The beauty slider's level is kept where the sticker panel and the camera read it. */
    @Override
    public void graduatedIndexChanged(int index) {
        PreferenceStore.getInstance().putInt(index, "selected_beauty_index");
    }

    /** A top-up during a charged call means the call may go on. */
    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        if (state == STATE_CHARGING) {
            isCharging = CoinWallet.getInstance().getCoins() > 0;
        }
    }

    /** The user switched the blur off: the blur cover comes off the picture. */
    public void disableBlur() {
        call.CallBlurManager.instance.reset();
    }
}
