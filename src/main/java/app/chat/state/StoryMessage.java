/*
 * Translatable message for a story step that may ask the user to pick a reply. A reply can be sent
 * for a subtype-1 message whose payload is a ChoiceMessage. In that case onSendRequested logs the
 * reply, stores the pick on the payload and runs a background action, then hands control to
 * TranslateObserver. TranslateObserver sends the message and calls sendAnswer, which posts the
 * answer off the main thread and handles the response on it. Language is never stored for these
 * messages.
 */
package app.chat.state;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.analytics.EventReporter;
import app.dispatch2.TaggedAction;
import chat.send.ChoiceMessage;
import chat.send.MessageSender;
import chat.send.SendCallback;
import com.priretec.chat.module.api.ApiProvider;

public final class StoryMessage extends BaseTranslatableMessage implements SendCallback {
    public static void sendAnswer(StoryMessage story, String story_id, String text, ChoiceMessage choiceMessage) {
        // Throws NullPointerException when story is null, before any request is made.
        story.getClass();
        ApiProvider.requestStoryAnswer(story_id, text, choiceMessage.messageId, choiceMessage.stepNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.facebook.t_2(11), new com.facebook.u_2(15), Functions.EMPTY_ACTION);
    }

    @Override
    @SuppressLint("CheckResult")
    public final void onSendRequested(String text, String identify, MessageSender callback) {
        if (this.subType == 1L && (this.payload instanceof ChoiceMessage)) {
            EventReporter.logFalseStoryReply(((ChoiceMessage) this.payload).stepNumber, identify, ((ChoiceMessage) this.payload).identifyName, "question");
            ((ChoiceMessage) this.payload).useChoice = text;
            Completable.create(new TaggedAction(2, this, text)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TranslateObserver(this, callback, identify, text));
        }
    }

    @Override
    public final boolean isEnabled() {
        if (this.subType != 1L || !(this.payload instanceof ChoiceMessage)) {
            return true;
        }
        // A choice step stays disabled until onSendRequested has stored a non-empty choice on its
        // payload.
        if (!TextUtils.isEmpty(((ChoiceMessage) this.payload).useChoice)) {
            return true;
        }
        return false;
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public void setLanguage(String language) {
    }

    public interface Callback {
    }
}
