/*
 * Sends a chosen answer as a chat message. The thread is loaded by key, and a MessageCreator maps
 * it on the io scheduler into a stored, published message. Results are observed on the main
 * thread.
 */
package chat.send;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.chat.state.StoryMessage;

import chat.manager.ChatManager;
import chat.manager.ThreadStore;

import com.facebook.v_2;






import steps.StepContent;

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

    /**
     * Each call starts a new load and a new subscription, so calling it twice creates two
     * messages.
     */
    public final void sendMessage() {
        StepContent s = message;
        int step = s.getStep();
        String ident = s.getIdentifyName();
        ChatManager.getInstance().getNotifier().getClass();
        Single fObservable = ThreadStore.loadThread(threadKey);
        MessageCreator creator = new MessageCreator(messageText, step, ident, listener);
        // The map sits above observeOn, so message creation runs on io, and only the success and
        // error consumers run on the main thread.
        Single observable = fObservable.map(creator)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Subscribing starts the load: the returned thread goes to the first consumer and any
        // error to the second.
        observable.subscribe(new ConsumerSingleObserver<>(new v_2(16), new com.facebook.w_2(13)));
    }
}
