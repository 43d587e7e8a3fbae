/*
 * Forwards GoogleApiClient callbacks to a ConnectionManager. On connection it starts sign-in
 * through the manager's sign-in client, using callbacks that hold the manager only weakly; on
 * failure it holds the manager's lock while choosing between continuing the connection and
 * handling the failure. Suspension is ignored.
 */
package api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

import common.ClientSettings;

/**
 * Proxies listener responses to {@link ConnectionManager}.
 */
public final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final ConnectionManager client;

    public ConnectionListener(ConnectionManager client, AccessTag accessTag) {
        this.client = client;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // checkNotNull throws if the manager has no client settings, even though the value itself
        // is not used.
        ClientSettings signInStatus = Preconditions.checkNotNull(ConnectionManager.getClientSettings(this.client));
        Preconditions.checkNotNull(ConnectionManager.getSignInClient(this.client))
                .signIn(new WeakSignInCallbacks(client));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // The lock is taken before the try so that the finally block unlocks only a lock this
        // thread holds, even when handling throws.
        ConnectionManager.getLock(this.client).lock();
        try {
            // An ignorable failure clears sign-in state and lets connecting continue; any other
            // result goes to handleFailure.
            if (ConnectionManager.canIgnoreFailure(this.client, result)) {
                ConnectionManager.clearSignInState(this.client);
                ConnectionManager.continueConnecting(this.client);
            } else {
                ConnectionManager.handleFailure(this.client, result);
            }
        } finally {
            ConnectionManager.getLock(this.client).unlock();
        }
    }
}
