// Stand-in for the Facebook SDK (sign-in; not served here in a form that fits this app): a failed Facebook call.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
