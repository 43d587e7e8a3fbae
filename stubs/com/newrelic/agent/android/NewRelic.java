// Stand-in for the New Relic Android agent (not served here).
package com.newrelic.agent.android;

import android.content.Context;
import android.util.Log;
import java.util.Map;

/** Writes the attributes and events to the device log, sends nothing. */
public final class NewRelic {
    private static final String TAG = "NewRelic";

    private int logLevel = Log.INFO;

    private NewRelic() {
    }

    /** Starts a set-up; the token is not used by the stand-in. */
    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic();
    }

    public NewRelic withLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public void start(Context context) {
        Log.println(Math.max(logLevel, Log.VERBOSE), TAG, "started");
    }

    public static boolean setAttribute(String name, Object value) {
        Log.d(TAG, "attribute " + name + "=" + value);
        return true;
    }

    public static boolean recordCustomEvent(String eventType, Map<String, ?> attributes) {
        Log.d(TAG, "event " + eventType + " " + attributes);
        return true;
    }
}
