// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// The chat connection of the signed-in user and the SDK's handlers. The XMPP server is in process:
// a message for a jid signed in here is handed to that jid's manager (see register).
package co.chatsdk.xmpp;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.BlockingHandler;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.core.handlers.EventHandler;
import co.chatsdk.core.handlers.ThreadHandler;
import backend.BackendServer;
import events.ConversationEvent;
import events.LoginEventType;

public class XMPPManager {
    private static final XMPPManager instance = new XMPPManager();
    /** The in-process server's table of the signed-in chat managers by bare jid. */
    private static final Map<String, XMPPManager> managers = new ConcurrentHashMap<>();

    public static String domain = "chat.local";

    /** The local users and the signed-in one. */
    public final CoreHandler core = new CoreHandler(this);
    public final XMPPUserManager userManager = new XMPPUserManager(core);
    public final EventHandler events = new EventHandler();
    public final ThreadHandler thread = new ThreadHandler(this);
    public final BlockingHandler blocking = new BlockingHandler();
    private LocalConnection connection;
    /** False while the device has no connection to the chat server: a send then fails. */
    public volatile boolean online = true;

    public static XMPPManager shared() {
        return instance;
    }

    /** Makes this manager the one that receives the messages for a jid (null jid: none). */
    public static void register(String jid, XMPPManager manager) {
        managers.values().remove(manager);
        if (jid != null) {
            XMPPManager replaced = managers.put(jid, manager);
            // the server closes the other sign-in of the same jid with a conflict
            if (replaced != null) {
                replaced.events.source().onNext(new ConversationEvent(LoginEventType.ConnectConflict));
            }
        }
    }

    /** The manager of a jid signed in in this process, or null. */
    public static XMPPManager managerOf(String jid) {
        return jid == null ? null : managers.get(jid);
    }

    /**
     * Sends a message of the signed-in user to a jid: a local user takes it in at once; another
     * jid is left to the server. False when nobody is signed in or the device is offline, and for
     * a gift whose price the server can't take from the sender's coins for the receiver.
     */
    public boolean send(String toJid, Message message) {
        String from = core.getCurrentUserEntityID();
        if (from == null || !online) {
            return false;
        }
        if (message.getType() != null && message.getType() == ThreadHandler.GIFT) {
            Object price = message.valueForKey("price");
            int coins = price instanceof Number ? ((Number) price).intValue() : 0;
            if (BackendServer.get() == null || !BackendServer.get().pay(from, toJid, coins)) {
                return false;
            }
        }
        XMPPManager peer = managerOf(toJid);
        if (peer != null && peer != this) {
            peer.receive(from, message);
        }
        return true;
    }

    /** Takes in a message from a jid: stores it in the thread with the sender and tells the bus. */
    public void receive(String fromJid, Message sent) {
        if (blocking.isBlocked(fromJid)) {
            return;
        }
        User sender = core.loadUserFromJid(fromJid);
        Thread chat = thread.threadWith(sender);
        Message message = new Message();
        message.setEntityID(sent.getEntityID());
        message.setType(sent.getType());
        message.setDate(sent.getDate());
        message.setIsRead(false);
        message.setStatus(sent.getStatus());
        message.setDelivered(1);
        for (Map.Entry<String, Object> entry : sent.metaValues().entrySet()) {
            message.setValueForKey(entry.getValue(), entry.getKey());
        }
        message.setSender(sender);
        chat.addMessage(message);
        DaoCore.createEntity(message);
        events.source().onNext(ConversationEvent.messageAdded(chat, message));
    }

    /** Takes in a server notice on behalf of a jid: the bus is told of it from them; no thread keeps it. */
    public void receiveNotice(String fromJid, Message notice) {
        if (!blocking.isBlocked(fromJid)) {
            notice.setSender(core.loadUserFromJid(fromJid));
            events.source().onNext(ConversationEvent.messageAdded(null, notice));
        }
    }

    public synchronized LocalConnection getConnection() {
        if (connection == null) {
            try {
                connection = new LocalConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(domain).build());
                connection.owner = this;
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
        /** The chat manager whose user this connection is signed in as. */
        XMPPManager owner;

        LocalConnection(XMPPTCPConnectionConfiguration config) {
            super(config);
        }

        /**
         * The server routes a stanza of the signed-in user to the user of its bare jid when that
         * user is signed in here (any resource of theirs); without a signed-in user it is not sent.
         */
        @Override
        public void sendStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException {
            String from = owner == null ? null : owner.core.getCurrentUserEntityID();
            if (from == null) {
                throw new SmackException.NotConnectedException();
            }
            try {
                stanza.setFrom(JidCreate.from(from));
            } catch (XmppStringprepException e) {
                throw new IllegalArgumentException(e);
            }
            Jid to = stanza.getTo();
            XMPPManager peer = to == null ? null : managerOf(to.asBareJid().toString());
            if (peer != null && peer != owner) {
                peer.getConnection().deliver(stanza);
            }
        }

        /** Hands a stanza that the server routed to this user to the stanza listeners. */
        public void deliver(Stanza stanza) {
            invokeStanzaCollectorsAndNotifyRecvListeners(stanza);
        }
    }
}
