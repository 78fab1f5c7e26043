package app.messaging;

import chat.ChatManager;

import mapping.RxFunction;

import loading.WebLoader;

/**
 * Turns each emitted WebLoader into ChatManager's mapped form of the message it carries.
 */
public final class MessageMapper implements RxFunction
{
	@Override
	public final Object apply(Object o) throws Exception
	{
		return ChatManager.mapMessage((((WebLoader) o).message));
	}
}
