/*
 * Hands every hostname check to the platform's default HttpsURLConnection verifier. The class
 * keeps no state, so the single shared INSTANCE can serve every connection.
 */
package app.base.core.module.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname check of the download client: the platform's default verification.
 */
public final class ApiHostnameVerifier implements HostnameVerifier {

    public static final ApiHostnameVerifier INSTANCE = new ApiHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
