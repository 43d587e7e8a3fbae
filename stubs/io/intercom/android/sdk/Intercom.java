// Stand-in for the Intercom SDK (live chat; not served here): only the members this app calls. Keeps the user locally.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;
import io.intercom.android.sdk.identity.Registration;

public final class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static Intercom client;

    private Visibility inAppMessageVisibility = Visibility.VISIBLE;
    private String userId;
    private boolean registered;
    private UserAttributes userAttributes;

    private Intercom() {
    }

    /** Sets up the client once; the key and app id are not used by the stand-in. */
    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) {
            client = new Intercom();
        }
    }

    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Intercom.initialize must be called before Intercom.client()");
        }
        return client;
    }

    public void setInAppMessageVisibility(Visibility visibility) {
        inAppMessageVisibility = visibility;
    }

    public void registerIdentifiedUser(Registration registration) {
        userId = registration.getUserId();
        registered = true;
    }

    public void registerUnidentifiedUser() {
        userId = null;
        registered = true;
    }

    public void logout() {
        userId = null;
        userAttributes = null;
        registered = false;
    }

    public void updateUser(UserAttributes attributes) {
        userAttributes = attributes;
    }

    /** There is no messenger here, so nothing opens; the request is written to the log. */
    public void displayMessenger() {
        Log.d("Intercom", "messenger for " + (userAttributes == null ? null : userAttributes.email));
    }

    public void handlePushMessage() {
    }
}
