package loading;

import co.chatsdk.core.dao.Message;

/**
 * A message just put into a thread, as it is handed down a send chain: the address of what it
 * carries on the server and its local file. A text message carries neither, so both are empty.
 */
public final class WebLoader {
    public final String url;
    public final String localPath;
    public Message message;

    public WebLoader(String url, String localPath) {
        this.url = url;
        this.localPath = localPath;
    }
}
