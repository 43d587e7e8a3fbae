// Stand-in for the Facebook SDK (sign-in; not served here in a form that fits this app).
package com.facebook;

/** An authentication token. The local sign-in issues none. */
public final class AuthenticationToken {
    private AuthenticationToken() {
    }
}
