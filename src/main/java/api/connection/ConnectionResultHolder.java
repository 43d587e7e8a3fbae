package api.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Stores a client's connection result and a sequence number.
 */
public final class ConnectionResultHolder {

    private final int sequence;

    private final ConnectionResult connectionResult;

    public ConnectionResultHolder(ConnectionResult connectionResult, int sequence) {
        // A null result is rejected here, so getConnectionResult never returns null.
        this.connectionResult = Preconditions.checkNotNull(connectionResult);
        // The sequence is stored unchecked and may be any int.
        this.sequence = sequence;
    }

    /**
     * Returns the stored sequence number.
     */
    public final int getSequence() {
        return this.sequence;
    }

    /**
     * Returns the stored connection result.
     */
    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

}
