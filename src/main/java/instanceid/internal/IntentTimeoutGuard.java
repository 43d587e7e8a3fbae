/*
 * Keeps a broadcast PendingResult open while an intent is processed and schedules a
 * TimeoutLogRunnable for 9.5 seconds later. Either an explicit finish call or that task finishes
 * the result, whichever comes first, and any later call does nothing.
 */
package instanceid.internal;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class IntentTimeoutGuard {

    public final Intent intent;
    private final BroadcastReceiver.PendingResult pendingResult;
    private final ScheduledFuture<?> timeoutTask;
    private boolean finished = false;

    public IntentTimeoutGuard(Intent intent, BroadcastReceiver.PendingResult pendingResult, ScheduledExecutorService executorService) {
        this.intent = intent;
        this.pendingResult = pendingResult;
        // The timer starts in the constructor, so the 9500 ms begin when the guard is created, not
        // when processing starts.
        this.timeoutTask = executorService.schedule(new TimeoutLogRunnable(this, intent), 9500, TimeUnit.MILLISECONDS);
    }

    public final synchronized void finish() {
        if (!this.finished) {
            this.pendingResult.finish();
            // Passing false lets a timeout task that is already running complete instead of being
            // interrupted.
            this.timeoutTask.cancel(false);
            // Setting the flag under the lock keeps finish idempotent, so PendingResult.finish
            // runs at most once.
            this.finished = true;
        }
    }
}
