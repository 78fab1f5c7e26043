/*
 * Holds one card from the like list with its online status, exposing both through
 * OnlineStatusHolder so a status lookup can read the jid and store a new status.
 */
package likeme;

import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import onlinestatus.OnlineStatus;
import onlinestatus.OnlineStatusHolder;

public final class LikeMeCard implements OnlineStatusHolder {
    public VeegoProto.VeegoCard card;
    /**
     * Starts as a fresh OnlineStatus, so getOnlineStatus returns a value before any lookup has
     * run.
     */
    public OnlineStatus onlineStatus = new OnlineStatus();

    @Override
    public final String getJid() {
        return this.card != null ? this.card.jid : "";
    }

    @Override
    public final OnlineStatus getOnlineStatus() {
        return this.onlineStatus;
    }

    @Override
    public final void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
