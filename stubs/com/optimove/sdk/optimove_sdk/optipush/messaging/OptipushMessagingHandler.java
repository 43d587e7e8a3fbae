// Stand-in for the Optimove SDK (not served here): the push handler MirarelMessagingService calls.
package com.optimove.sdk.optimove_sdk.optipush.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;

/**
 * Takes the pushes that are not Intercom's and posts each as a notification with its "title" and "body", on the
 * app's general channel ("111"). A tap opens its "deep_link" in the app as the data of a VIEW intent, where the app's
 * deep link dispatcher reads it (the screen as the link's last path segment, its parameter as a query value:
 * cashbackapp://com.mirarel/merchant?url_name=...); a push without one opens the app.
 */
public final class OptipushMessagingHandler {
    private static final String TAG = "Optimove";
    private static int nextId = 1;

    private final Context context;

    public OptipushMessagingHandler(Context context) {
        this.context = context;
    }

    public boolean onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Log.d(TAG, "push " + data);
        String link = data.get("deep_link");
        Intent tap = link == null ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        int id = nextId++;
        Notification notification = new Notification.Builder(context, "111")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        PendingIntent.FLAG_IMMUTABLE))
                .build();
        context.getSystemService(NotificationManager.class).notify(TAG, id, notification);
        return true;
    }
}
