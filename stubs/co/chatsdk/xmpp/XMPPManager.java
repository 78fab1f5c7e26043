// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// The chat connection of the signed-in user. The XMPP server is the in-process ChatServer: stanzas
// for a jid it knows are handed to that jid's connection listeners.
package co.chatsdk.xmpp;

import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.stringprep.XmppStringprepException;

import co.chatsdk.core.handlers.CoreHandler;

public class XMPPManager {
    private static final XMPPManager instance = new XMPPManager();

    public static String domain = "chat.local";

    /** The local users and the signed-in one. */
    public final CoreHandler core = new CoreHandler();
    public final XMPPUserManager userManager = new XMPPUserManager(core);
    private LocalConnection connection;

    public static XMPPManager shared() {
        return instance;
    }

    public synchronized LocalConnection getConnection() {
        if (connection == null) {
            try {
                connection = new LocalConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(domain).build());
            } catch (XmppStringprepException e) {
                throw new IllegalStateException(e);
            }
        }
        return connection;
    }

    /** The service account that answers payment questions. */
    public String getPayHelpServiceName() {
        return "pay_help@" + domain;
    }

    /** A connection whose stanzas come from the in-process server instead of a socket. */
    public static class LocalConnection extends XMPPTCPConnection {
        LocalConnection(XMPPTCPConnectionConfiguration config) {
            super(config);
        }

        /** Hands a stanza that the server routed to this user to the stanza listeners. */
        public void deliver(Stanza stanza) {
            invokeStanzaCollectorsAndNotifyRecvListeners(stanza);
        }
    }
}
