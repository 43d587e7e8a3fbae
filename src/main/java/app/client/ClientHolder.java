/*
 * Keeps one shared NetworkClient in the INSTANCE singleton, which can be replaced through
 * setClient.
 */
package app.client;

import app.network.NetworkClient;

public class ClientHolder {

    private NetworkClient client;

    public static final ClientHolder INSTANCE = new ClientHolder();

    private ClientHolder() {

    }

    public NetworkClient getClient() {

        // On the first call, or after setClient(null), a new client is built and kept for later
        // calls.
        if (client == null) {
            client = new NetworkClient();
        }

        return client;
    }

    public void setClient(NetworkClient client) {
        this.client = client;
    }
}
