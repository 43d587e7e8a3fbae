// Stand-in for the Optimove SDK (not served here).
package com.optimove.sdk.optimove_sdk.main;

import android.util.Log;
import java.util.Collections;
import java.util.Map;

/** The calls an analytics tracker makes. Events are written to the log, nothing is sent. */
public final class Optimove {
    private static final String TAG = "Optimove";
    private static final Optimove INSTANCE = new Optimove();

    private String userId;

    private Optimove() {
    }

    public static Optimove getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void signOutUser() {
        userId = null;
    }

    public void reportEvent(String name) {
        reportEvent(name, Collections.<String, Object>emptyMap());
    }

    public void reportEvent(String name, Map<String, Object> parameters) {
        Log.d(TAG, "event " + name + " " + parameters + " user " + userId);
    }

    public void reportScreenVisit(String screenName) {
        Log.d(TAG, "screen " + screenName + " user " + userId);
    }

    /** Called when Firebase hands out a new push token; the stand-in only logs it. */
    public void fcmTokenRefreshed() {
        Log.d(TAG, "push token refreshed");
    }
}
