// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// Users of the local store: the signed-in one and any other by jid.
package co.chatsdk.core.handlers;

import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.UserDao;
import co.chatsdk.xmpp.XMPPManager;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import events.ConversationEvent;
import events.LoginEventType;

public class CoreHandler {
    private final XMPPManager manager;
    private String currentUserEntityID;

    public CoreHandler(XMPPManager manager) {
        this.manager = manager;
    }

    /** The user row for a jid, created on first use with the profile of the jid's vCard. */
    public User loadUserFromJid(String jid) {
        User user = DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
        return user != null ? user : DaoCore.createEntity(withVCard(new User(jid)));
    }

    /**
     * A new contact's profile from the vCard the chat server keeps for the jid, which is the
     * backend's profile; what the vCard leaves empty stays unset.
     */
    private static User withVCard(User user) {
        BackendServer.Account account = BackendServer.get() == null ? null : BackendServer.get().findAccount(user.getEntityID());
        if (account != null) {
            VCProto.VCard vcard = account.vcard;
            user.setName(orNull(vcard.nickName));
            user.setAvatarURL(orNull(vcard.avatarUrl));
            user.setGender(vcard.gender == 0 ? null : vcard.gender);
            user.setDateOfBirth(orNull(vcard.dateOfBirth));
            user.setCountryCode(orNull(vcard.countryCode));
            user.setAboutMe(orNull(vcard.about));
        }
        return user;
    }

    private static String orNull(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    public User currentUserModel() {
        return currentUserEntityID == null ? null : loadUserFromJid(currentUserEntityID);
    }

    public boolean isAuthenticated() {
        return currentUserEntityID != null;
    }

    public String getCurrentUserEntityID() {
        return currentUserEntityID;
    }

    /** Called on sign-in with the user's bare jid, and with null on sign-out. */
    public void setCurrentUserEntityID(String jid) {
        String old = currentUserEntityID;
        currentUserEntityID = jid;
        XMPPManager.register(jid, manager);
        if (jid != null && manager == XMPPManager.shared()) {
            XMPPCallManager.register(jid, XMPPCallManager.shared());
        }
        if (old != null && !old.equals(jid)) {
            manager.events.source().onNext(new ConversationEvent(LoginEventType.Logout));
        }
        if (jid != null && !jid.equals(old)) {
            ConversationEvent event = new ConversationEvent(LoginEventType.FirstLogin);
            event.jid = jid;
            manager.events.source().onNext(event);
        }
    }
}
