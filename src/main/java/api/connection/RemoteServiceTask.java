/*
 * Stores the manager's scopes on the client state's shared apiClient, then requests the remote
 * service from each listed API client, passing the manager's account accessor and those stored
 * scopes.
 */
package api.connection;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.List;

public final class RemoteServiceTask extends GuardedTask {
    private final ArrayList<Api.Client> services;
    public final ConnectionManager manager;

    public RemoteServiceTask(ConnectionManager manager, ArrayList<Api.Client> services) {
        super(manager, null);
        this.manager = manager;
        this.services = services;
    }

    @Override
    public final void execute() {
        // This assignment must run before the loop, because each getRemoteService call reads the
        // scopes back from this field.
        ConnectionManager.getClientState(this.manager).apiClient.requiredScopes = ConnectionManager.getScopes(this.manager);
        List serviceList = this.services;
        int size = serviceList.size();

        for(int index = 0; index < size; ++index) {
            ((Api.Client)serviceList.get(index)).getRemoteService(ConnectionManager.getAccountAccessor(this.manager), ConnectionManager.getClientState(this.manager).apiClient.requiredScopes);
        }

    }
}
