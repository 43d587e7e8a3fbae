/*
 * Timeout task that logs a warning naming the action of the intent and then finishes its guard.
 */
package instanceid.internal;

import android.content.Intent;
import android.util.Log;

import strings.StringSizes;

public final class TimeoutLogRunnable implements Runnable {

    private final IntentTimeoutGuard guard;
    private final Intent intent;

    public TimeoutLogRunnable(IntentTimeoutGuard guard, Intent intent) {
        this.guard = guard;
        this.intent = intent;
    }

    @Override
    public final void run() {
        String action = this.intent.getAction();
        // The fixed text is 41 plus 20 characters, which gives the 61 added to the length of the
        // action in the capacity hint.
        StringBuilder sb = new StringBuilder(StringSizes.capacity(action, 61));
        sb.append("Service took too long to process intent: ");
        sb.append(action);
        sb.append(" App may get closed.");
        Log.w("EnhancedIntentService", sb.toString());
        // Finishing here releases the pending result even if processing never ends, and any later
        // finish call does nothing.
        this.guard.finish();
    }
}
