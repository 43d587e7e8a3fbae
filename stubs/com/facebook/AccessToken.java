// Stand-in for the Facebook SDK (sign-in; not served here in a form that fits this app): an access token.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
