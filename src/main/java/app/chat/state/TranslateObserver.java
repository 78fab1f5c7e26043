/*
 * Completion observer for a story reply's background action. Whether the action completes or
 * fails, it first tells the MessageSender to send the message. It then posts the answer through
 * StoryMessage.sendAnswer, passing messageId and translation as the story id and reply text,
 * together with the owner's payload. The callback must be a MessageSender and the payload a
 * ChoiceMessage, otherwise the casts throw.
 */
package app.chat.state;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import chat.send.ChoiceMessage;
import chat.send.MessageSender;

public final class TranslateObserver implements CompletableObserver {
    public final StoryMessage owner;
    public final StoryMessage.Callback callback;
    public final String messageId;
    public final String translation;

    public TranslateObserver(StoryMessage owner, MessageSender sender, String messageId, String translation) {
        this.owner = owner;
        this.callback = sender;
        this.messageId = messageId;
        this.translation = translation;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
        ((MessageSender) this.callback).sendMessage();
        StoryMessage o = this.owner;
        StoryMessage.sendAnswer(o, this.messageId, this.translation, (ChoiceMessage) o.payload);
    }

    @Override
    public final void onError(Throwable e) {
        ((MessageSender) this.callback).sendMessage();
        StoryMessage o = this.owner;
        StoryMessage.sendAnswer(o, this.messageId, this.translation, (ChoiceMessage) o.payload);
    }
}
