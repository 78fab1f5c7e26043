/*
 * Chat event that carries a text, its language and a translation together with the translation's
 * progress state. Translation code stores the result with setTranslatedText and then reports the
 * outcome through setTranslateStatus. That method copies a successful translation onto the
 * attached message and tells every conversation listener that the message changed. It then starts
 * a background task on the io scheduler and does not observe its result. getJid reads the sender's
 * entity id from the attached message.
 */
package app.chat.state;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import app.ime.TaskDispatcher;
import chat.manager.ChatManager;
import chat.manager.ThreadMessageListener;
import event.CallEvent;
import translate.TranslatableMessage;

import java.util.ArrayList;

public class BaseTranslatableMessage extends CallEvent implements TranslatableMessage {
    public String translatedText;
    public TranslateState translateState;
    public String text;
    public String language;

    public BaseTranslatableMessage() {
        this.text = null;
        this.translatedText = null;
        this.translateState = TranslateState.NoTranslate;
        this.language = null;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public final TranslateState getTranslateStatus() {
        return this.translateState;
    }

    @Override
    public final void setTranslateStatus(TranslateState status) {
        // Order matters here: setTranslatedText must run first, because a success copies whatever
        // translatedText holds at this moment. Without an attached message the copy is skipped,
        // but the listeners are still told.
        if (status == TranslateState.TranslateSuccess && getMessage() != null) {
            getMessage().setTranslateText_sns(this.translatedText);
        }
        this.translateState = status;
        for (ThreadMessageListener listener : (ArrayList<ThreadMessageListener>) ChatManager.getInstance().getConversationManager().listeners) {
            listener.onMessageUpdated(this);
        }
        Completable.create(new TaskDispatcher(this, 6)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
    }

    @Override
    public final void setTranslatedText(String text) {
        this.translatedText = text;
    }

    @Override
    public final String getJid() {
        if (getMessage() == null) {
            return null;
        }
        if (getMessage().getSender() == null) {
            return null;
        }
        return getMessage().getSender().getEntityID();
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }
}
