/*
 * Turns an encoded string into a ConfigResult tagged "firebase". It decodes with LBEBase64,
 * decrypts and unzips, parses a RemoteConfig, then copies the URLs and the XMPP domain and port
 * mappings. The fallback flag given at construction is stored in the result.
 */
package remoteconfig;

import androidx.collection.ArrayMap;
import io.reactivex.functions.Function;
import com.priretec.chat.module.api.protocol.LBEBase64;
import com.priretec.chat.module.api.protocol.ProtoUtils;
import com.priretec.chat.module.api.protocol.nano.BackUp;

import configmodel.ConfigResult;

public final class RemoteConfigParser implements Function {

    public final FirebaseConfigFetcher fetcher;
    public final boolean fallback;

    public RemoteConfigParser(FirebaseConfigFetcher firebaseConfigFetcher, boolean fallback) {
        this.fetcher = firebaseConfigFetcher;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object object) {
        boolean fallback = this.fallback;
        String encoded = (String) object;
        ConfigResult configResult = null;
        BackUp.RemoteConfig remoteConfig;
        try {
            byte[] decode = LBEBase64.decode(encoded);
            remoteConfig = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(decode, 8.976251685E6));
        } catch (Exception e) {
            remoteConfig = null;
        }
        if (remoteConfig != null) {
            ArrayMap eventParams = new ArrayMap<>();
            ArrayMap eventParams2 = new ArrayMap<>();
            BackUp.XmppMap[] xmppMapArr = remoteConfig.xmppDomain;
            if (xmppMapArr != null) {
                // Later entries overwrite earlier ones with the same oldDomain. A port is kept
                // only when positive, so port 5222 is stored but 0 is not.
                for (BackUp.XmppMap xmppMap : xmppMapArr) {
                    eventParams.put(xmppMap.oldDomain, xmppMap.newDomain);
                    int port = xmppMap.port;
                    if (port > 0) {
                        eventParams2.put(xmppMap.oldDomain, port);
                    }
                }
            }
            configResult = new ConfigResult(remoteConfig.ccUrl, remoteConfig.biUrl, eventParams, eventParams2, fallback, "firebase");
        }

        return configResult;
    }
}
