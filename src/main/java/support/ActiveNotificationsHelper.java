/*
 * Static wrapper that returns the NotificationManager's currently active notifications as a
 * Parcelable array.
 */
package support;

import android.app.NotificationManager;
import android.os.Parcelable;

public class ActiveNotificationsHelper {

    private ActiveNotificationsHelper() {
    }

    public static Parcelable[] getActiveNotifications(NotificationManager nm) {
        return nm.getActiveNotifications();
    }
}
