/*
 * Tracks pending results so that one shared listener can be attached to each of them and later
 * detached from all of them at once. track adds a result to the set and registers the listener on
 * it. cancelAll clears the listener on every tracked result and removes only those whose zaj()
 * returns true.
 */
package api.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    public static final Status CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");

    /**
     * Weak keys let a result that nothing else references drop out of the set without an explicit
     * remove. The synchronized wrapper makes each add and remove safe to call from different
     * threads.
     */
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final PendingResultListener resultListener = new PendingResultListener(this);

    public final void track(BasePendingResult<? extends ApiResult> result) {
        this.pendingResults.add(result);
        result.zan(this.resultListener);
    }

    public final void cancelAll() {
        // Looping over an array snapshot means the removals inside the loop cannot disturb the
        // iteration.
        BasePendingResult[] results = (BasePendingResult[])this.pendingResults.toArray(new BasePendingResult[0]);
        int count = results.length;

        for(int index = 0; index < count; ++index) {
            BasePendingResult result = results[index];

            result.zan(null);
            if (result.zaj()) {
                this.pendingResults.remove(result);
            }
        }

    }
}
