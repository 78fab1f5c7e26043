/*
 * RxJava map step that passes a WebLoader's message to ChatManager.mapMessage.
 */
package app.messaging;

import io.reactivex.functions.Function;
import chat.manager.ChatManager;


import loading.WebLoader;

public final class MessageMapper implements Function
{
	@Override
	public final Object apply(Object o) throws Exception
	{
		return ChatManager.mapMessage((((WebLoader) o).message));
	}
}
