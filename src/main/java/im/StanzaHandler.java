package im;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;

import notice.InAppNoticeManager;

/**
 * The home page's listener on the chat connection, and its own filter: it takes the server's
 * headline messages (notices, not chat) and hands their text to the in-app notices.
 */
public final class StanzaHandler implements StanzaListener, StanzaFilter {

    @Override
    public boolean accept(Stanza stanza) {
        return stanza instanceof Message && ((Message) stanza).getType() == Message.Type.headline;
    }

    @Override
    public void processStanza(Stanza stanza) {
        String body = ((Message) stanza).getBody();
        if (body != null) {
            InAppNoticeManager.getInstance().getController().post(body);
        }
    }
}
