/*
 * Emits a single WebLoader that wraps a newly stored outgoing text message, posting a
 * thread-updated event on the conversation source both before and after the message's status
 * changes.
 */
package app.messaging;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import androidx.appcompat.app.z_2;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;

import events.ConversationEvent;

import java.util.UUID;

import loading.WebLoader;




// Creates a text message in the thread, emits it and marks it as sent
public final class TextMessageEmitter implements ObservableOnSubscribe<WebLoader>
{
	public final String text;
	public final co.chatsdk.core.dao.Thread thread;

	public TextMessageEmitter ( co.chatsdk.core.dao.Thread thread, String text )
	{
		this.text = text;
		this.thread = thread;
	}

	@Override
	public final void subscribe (ObservableEmitter<WebLoader> emitter) throws Exception
	{
		final Message message = new Message();

		// The entity is stored before its fields are filled; updateEntity writes them later.
		DaoCore.createEntity ( message );

		message.setSender ( z_2.s () );

		message.setEntityID (UUID.randomUUID().toString());
		message.setDate(System.currentTimeMillis());
		message.setIsRead(Boolean.TRUE);
		// Status stays 1 while the message is emitted and becomes 2 only after onNext returns.
		message.setStatus(1);
		message.setDelivered(1);
		message.setTextString(text);
		message.setType(0);
		message.setCategoryID(100);

		final co.chatsdk.core.dao.Thread chatThread = thread;

		chatThread.addMessage(message);

		// The WebLoader only carries the message; its two strings are empty.
		final WebLoader webLoader = new WebLoader("",
				"");

		webLoader.message = message;

		// Listeners get one thread update before emission and another after the status change.
		z_2.y().source().onNext(
				ConversationEvent.threadUpdated(chatThread));

		// This cast assumes the emitter is an ObservableEmitter. Any other emitter
		// throws ClassCastException here.
		final ObservableEmitter<WebLoader> createEmitter = (ObservableEmitter) emitter;

		// Emit the message
		createEmitter.onNext(webLoader);

		message.setStatus(2);
		DaoCore.updateEntity ( message );

		// The second update uses the thread stored on the message.
		final co.chatsdk.core.dao.Thread thread2 = message.getThread();

		z_2.y().source().onNext(
				ConversationEvent.threadUpdated(thread2));

		createEmitter.onComplete();
	}
}
