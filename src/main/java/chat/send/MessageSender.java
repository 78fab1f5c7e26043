package chat.send;

import app.chat.state.StoryMessage;

import chat.manager.ChatManager;
import chat.manager.ThreadStore;

import com.facebook.v_2;

import mainthread.MainScheduler;

import observers.ConsumerObserver;

import operators.DeferredSource;
import operators.MapSource;

import reactive.RxSource;

import schedulers.IoScheduler;

import steps.StepContent;

/**
 * Holds one chosen answer and posts it to the thread identified by threadKey.
 */
public final class MessageSender implements StoryMessage.Callback {
    public final String threadKey;
    public final String messageText;
    public final StepContent message;
    public final InputCallback listener;

    public MessageSender(String tk, String msg, StepContent current, InputCallback update_message) {
        threadKey = tk;
        messageText = msg;
        message = current;
        listener = update_message;
    }

    public final void sendMessage() {
        StepContent s = message;
        // Step and identify name are read when sending starts and handed to MessageCreator as
        // plain values.
        int step = s.getStep();
        String ident = s.getIdentifyName();
        ChatManager.getInstance().getNotifier().getClass();
        DeferredSource fObservable = ThreadStore.loadThread(threadKey);
        MessageCreator creator = new MessageCreator(messageText, step, ident, listener);
        // subscribeOn runs the thread load and MessageCreator on the IO scheduler; observeOn
        // delivers the result on the main scheduler.
        RxSource observable = new MapSource<>(fObservable, creator)
                .subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get());
        observable.subscribe(new ConsumerObserver<>(new v_2(16), new com.facebook.w_2(13)));
    }
}
