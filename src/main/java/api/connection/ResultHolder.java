package api.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Stores results for an operation
 */
public interface ResultHolder<R> {
    /**
     * Sets the operation's result.
     */
    public void setResult(@RecentlyNonNull R res);

    /** Fails the operation with the given status. */
    public void setFailedResult(@RecentlyNonNull Status status);
}
