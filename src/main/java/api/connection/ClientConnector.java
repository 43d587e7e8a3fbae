/*
 * Checks whether Play services is available for each API client in a map, then either reports a
 * single connection failure or starts connecting every client. Clients that require Play services
 * but whose ClientAvailability says they are unavailable are checked first; if there are none, the
 * remaining clients are checked instead. When the outcome is zero, an optional sign-in runs, then
 * each client either connects or has a resolution-failed notice queued on the manager's client
 * state.
 */
package api.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;

import availability.AvailabilityCache;

import java.util.ArrayList;
import java.util.Map;

public final class ClientConnector extends GuardedTask {
    private final Map<Api.Client, ClientAvailability> clients;
    public final ConnectionManager manager;

    public ClientConnector(ConnectionManager manager, Map<Api.Client, ClientAvailability> clients) {
        super(manager, null);
        this.manager = manager;
        this.clients = clients;
    }

    @Override
    public final void execute() {
        // A single cache instance serves both the first scan and the per-client recheck in the
        // connect loop below.
        AvailabilityCache availabilityCache = new AvailabilityCache(ConnectionManager.getApiAvailability(this.manager));
        ArrayList<Api.Client> unavailableClients = new ArrayList<>();
        ArrayList<Api.Client> availableClients = new ArrayList<>();

        for (Api.Client client : this.clients.keySet()) {
            if (client.requiresGooglePlayServices() && !ClientAvailability.isAvailable(this.clients.get(client))) {
                unavailableClients.add(client);
            } else {
                availableClients.add(client);
            }
        }

        // The starting value of -1 is nonzero, so an empty clients map leaves both loops unrun and
        // ends in a connection failure with code -1 instead of connecting nothing.
        int result = -1;
        int size;
        // With no flagged clients, the first zero from any available client is enough to succeed.
        // Otherwise every flagged client must return zero, and the first nonzero code is kept as
        // the failure.
        if (unavailableClients.isEmpty()) {
            size = availableClients.size();
            int index = 0;

            // Check until one client reports success
            while(true) {
                if (index >= size) {
                    break;
                }

                Api.Client client = availableClients.get(index);
                result = availabilityCache.getClientAvailability(ConnectionManager.getContext(this.manager), client);
                ++index;
                if (result == 0) {
                    break;
                }
            }
        } else {
            size = unavailableClients.size();

            // Check until one client reports a failure
            for(int index = 0; index < size; ++index) {
                Api.Client client = unavailableClients.get(index);
                result = availabilityCache.getClientAvailability(ConnectionManager.getContext(this.manager), client);
                if (result != 0) {
                    break;
                }
            }
        }

        if (result != 0) {
            // The last availability code checked becomes the ConnectionResult error code, with no
            // resolution intent attached.
            ConnectionResult connectionResult = new ConnectionResult(result, null);
            ConnectionManager.getClientState(this.manager).enqueue(new NotifyConnectionFailed(this, this.manager, connectionResult));
        } else {
            if (ConnectionManager.isSignInNeeded(this.manager) && ConnectionManager.getSignInClient(this.manager) != null) {
                ConnectionManager.getSignInClient(this.manager).signIn();
            }

            for (Api.Client client : this.clients.keySet()) {
                BaseGmsClient.ConnectionProgressReportCallbacks callbacks = this.clients.get(client);
                // Each client is checked again here, so a client that needs Play services and
                // fails its check is told about the failure through its callbacks instead of being
                // connected.
                if (client.requiresGooglePlayServices() && availabilityCache.getClientAvailability(ConnectionManager.getContext(this.manager), client) != 0) {
                    ConnectionManager.getClientState(this.manager).enqueue(new NotifyConnectionResolutionFailed(this, this.manager, callbacks));
                } else {
                    client.connect(callbacks);
                }
            }
        }
    }
}
