/*
 * Callbacks for a connection becoming connected, being suspended with a reason and disconnect
 * flag, or failing.
 */
package api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionStateCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int reason, boolean disconnected);

    void onConnectionFailed(ConnectionResult result);
}
