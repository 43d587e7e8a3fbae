// Stand-in for the Optimove SDK (not served here): the push handler MirarelMessagingService calls.
package com.optimove.sdk.optimove_sdk.optipush.messaging;

import android.content.Context;
import android.util.Log;
import com.google.firebase.messaging.RemoteMessage;

/** Takes the pushes that are not Intercom's. The stand-in writes them to the log; nothing is shown. */
public final class OptipushMessagingHandler {
    private static final String TAG = "Optimove";

    public OptipushMessagingHandler(Context context) {
    }

    public boolean onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "push " + remoteMessage.getData());
        return true;
    }
}
