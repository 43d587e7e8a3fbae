// Stand-in for the Facebook SDK (sign-in; not served here in a form that fits this app).
package com.facebook.login;

/** No Facebook session is kept on the device, so logging out has nothing to clear. */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
