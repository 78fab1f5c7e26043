package app.contacts;

import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Maps the online-status response of a contact list onto its entries (kind 5, the only one in
 * use): each ContactState whose jid the response names takes that entry's status. Returns TRUE
 * when at least one status changed, FALSE for a failed or empty response or no change.
 */
public final class ContactFilter implements Function<Object, Boolean> {
    public final List contacts;
    public final int kind;

    public ContactFilter(List contacts, int kind) {
        this.contacts = contacts;
        this.kind = kind;
    }

    @Override
    public final Boolean apply(Object obj) {
        VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) obj;
        if (response == null || response.status != 1 || response.onlineStatusInfo == null) {
            return Boolean.FALSE;
        }
        boolean changed = false;
        for (Object item : this.contacts) {
            ContactState contact = (ContactState) item;
            for (VCProto.OnlineStatusInfo info : response.onlineStatusInfo) {
                if (info != null && TextUtils.equals(info.jid, contact.getJid())) {
                    if (contact.getStatus() != info.onlineStatus) {
                        contact.setStatus(info.onlineStatus);
                        changed = true;
                    }
                    break;
                }
            }
        }
        return Boolean.valueOf(changed);
    }
}
