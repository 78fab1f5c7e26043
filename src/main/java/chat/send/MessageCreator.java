/*
 * RxJava mapping function that turns a loaded chat thread into a newly sent local message. It
 * picks the first thread user who is not the current user. It then builds and stores the message
 * with the choice's step and identify name, and publishes "message added" and "thread updated"
 * events. Finally it converts the message for the hosting fragment, translating it first when the
 * converted form supports that. The thread itself is returned unchanged, so the function only adds
 * side effects to the stream.
 */
package chat.send;

import io.reactivex.functions.Function;
import android.text.TextUtils;

import androidx.appcompat.app.z_2;

import convert.MessageConverter;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.UserInputCallback;

import conversation.ActionItem;


import events.ConversationEvent;


import java.util.Iterator;
import java.util.UUID;

import event.CallEvent;

import session.UserSession;

import translate.TranslatableMessage;
import translate.TranslateManager;

public final class MessageCreator implements Function {
    public final String text;
    public final int step;
    public final String identifyName;
    public final InputCallback listener;

    public MessageCreator(String t, int s, String ident, InputCallback update_message) {
        text = t;
        step = s;
        identifyName = ident;
        listener = update_message;
    }

    /**
     * When MessageSender uses this function, the map runs on the io scheduler, so this whole body
     * runs off the main thread.
     */
    @Override
    public final Object apply(Object obj) {
        co.chatsdk.core.dao.Thread real = (co.chatsdk.core.dao.Thread) obj;
        if (real != null) {
            Iterator it = real.getUsers().iterator();
            User user;
            // The loop skips users whose entity id equals the current jid. With users [me, other],
            // "me" is skipped and "other" is chosen. With [me] alone, the iterator runs out and
            // user becomes null.
            do {
                if (!it.hasNext()) {
                    user = null;
                    break;
                }
                user = (User) it.next();
                //noinspection ConstantConditions
            } while (TextUtils.equals(user.getEntityID(), UserSession.getCurrentJid()));
            // A thread with no other participant gets no message, but it is still returned.
            if (user != null) {
                Message sendMessage = new Message();
                DaoCore.createEntity(sendMessage);
                sendMessage.setSender(z_2.s());
                sendMessage.setStatus(2);
                sendMessage.setTextString(text);
                sendMessage.setDelivered(0);
                sendMessage.setDate(System.currentTimeMillis());
                // Each message gets a fresh random UUID as its entity id, so two identical answers
                // still create distinct messages.
                sendMessage.setEntityID(UUID.randomUUID().toString());
                sendMessage.setType(0);
                sendMessage.setCategoryID(1);
                Integer item_id = step;
                String ident = identifyName;
                // The step is stored as its decimal string, for example 3 becomes "3".
                // ChoiceMessage.parse reads it back with Integer.valueOf.
                sendMessage.setValueForKey(String.valueOf(item_id), "step");
                sendMessage.setValueForKey(ident, "identify_name");
                sendMessage.setIsRead(Boolean.TRUE);
                real.addMessage(sendMessage);
                // The added event is emitted before the thread-updated event, so subscribers see
                // the new message before the thread refresh.
                ConversationEvent messageAdded = ConversationEvent.messageAdded(sendMessage.getThread(), sendMessage);
                z_2.y().source().onNext(messageAdded);
                ConversationEvent threadSeen = ConversationEvent.threadUpdated(real);
                z_2.y().source().onNext(threadSeen);
                // The listener must be a UserInputCallback for the cast below. Any failure in
                // conversion, translation or the fragment call is swallowed, after the message has
                // already been stored and published.
                if (listener != null) {
                    UserInputCallback adapter = (UserInputCallback) listener;
                    try {
                        CallEvent holder = MessageConverter.fromEntity(messageAdded.message);
                        if (holder instanceof TranslatableMessage) {
                            MiMessageUserFragment host = adapter.fragment;
                            int i = MiMessageUserFragment.DEFAULT_FLAG;
                            ActionItem data = host.actionItem;
                            // The language is set only when the host has an action item with a
                            // profile; otherwise translation runs with the message's existing
                            // language.
                            if (data != null) {
                                UserProfile profile = data.profile;
                                if (profile != null) {
                                    ((TranslatableMessage) holder).setLanguage(profile.getLanguage());
                                }
                            }
                            TranslateManager.getInstance().translate((TranslatableMessage) holder);
                        }
                        MiMessageUserFragment host = adapter.fragment;
                        host.onNewMessage(messageAdded.thread, holder);
                    } catch (Exception ignore) {
                    }
                }
            }
        }
        //noinspection ConstantConditions
        return real;
    }
}
