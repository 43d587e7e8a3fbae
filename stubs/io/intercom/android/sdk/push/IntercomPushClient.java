// Stand-in for the Intercom SDK (live chat; not served here): tells Intercom pushes apart and keeps the push token.
package io.intercom.android.sdk.push;

import android.app.Application;
import android.util.Log;
import java.util.Map;

public final class IntercomPushClient {
    private static String pushToken;

    /** A push belongs to Intercom when one of its data keys starts with "intercom". */
    public boolean isIntercomPush(Map<String, String> data) {
        if (data != null) {
            for (String key : data.keySet()) {
                if (key != null && key.startsWith("intercom")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Nothing is shown: the stand-in has no messenger to open; the push is written to the log. */
    public void handlePush(Application application, Map<String, String> data) {
        Log.d("Intercom", "push " + data);
    }

    public void sendTokenToIntercom(Application application, String token) {
        pushToken = token;
    }
}
