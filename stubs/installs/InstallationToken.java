// Stands in for Firebase Installations' auth token result under the name the app's merged lambda
// classes use: the token and when it expires.
package installs;

public final class InstallationToken {
    private final String token;
    private final long expiresAtMillis;

    public InstallationToken(String token, long expiresAtMillis) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }
}
