// Stands in for the Facebook SDK's AccessToken: the token a Facebook sign-in hands back and the
// id of the user it belongs to. Only the members the app calls.
package com.facebook;

public class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
