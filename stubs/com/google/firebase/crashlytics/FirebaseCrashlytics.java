// Stand-in for Firebase Crashlytics (not served here): writes to the device log, sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Crashlytics keeps these lines for the next crash report; here none is kept.
     */
    public void log(String message) {
        Log.d(TAG, "[" + userId + "] " + message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "[" + userId + "] non-fatal", throwable);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
