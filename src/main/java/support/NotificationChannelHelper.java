/*
 * Static helpers for notification channels. One re-targets an existing Notification at a channel
 * it creates on demand, and the other reports whether a channel is switched off.
 */
package support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static Notification copyNotificationOntoChannel(Context context,
                                                           NotificationManager nm,
                                                           Notification n,
                                                           String channelId,
                                                           String channelName) {
        NotificationChannel channel =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        nm.createNotificationChannel(channel);
        // Reads the channel back because creating a channel that already exists keeps its current
        // importance. The local object may therefore not reflect the real setting.
        channel = nm.getNotificationChannel(channelId);
        if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
            // Null means the channel is blocked, and callers must check for it before posting.
            return null;
        }
        // recoverBuilder rebuilds a builder from n so that the only change made is the channel id.
        Notification.Builder builder = Notification.Builder.recoverBuilder(context, n);
        builder.setChannelId(channelId);
        return builder.build();
    }

    public static boolean isChannelEnabled(NotificationManager nm, String channelId) {
        NotificationChannel channel = nm.getNotificationChannel(channelId);
        if (channel == null) {
            // A missing channel counts as enabled.
            return true;
        }
        // Any importance other than IMPORTANCE_NONE, including low ones, counts as enabled.
        return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
