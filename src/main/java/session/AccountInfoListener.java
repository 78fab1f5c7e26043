package session;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/** Told by UserSession each time the account info changes; null once the account is cleared. */
public interface AccountInfoListener {
    void onChange(VCProto.AccountInfo accountInfo);
}
