// Stand-in for the Facebook SDK (sign-in; not served here in a form that fits this app).
package com.facebook;

/** There are no activity results to route here, so the manager only has to exist. */
public final class CallbackManager {
    private CallbackManager() {
    }

    public static final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
