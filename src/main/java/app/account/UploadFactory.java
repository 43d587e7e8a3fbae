package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Despite its name, this produces CategoryService and keeps no built instance between calls.
 */
public final class UploadFactory implements Factory<CategoryService> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public UploadFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static UploadFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new UploadFactory(networkManagerProvider);
    }

    public static CategoryService newInstance(NetworkManager sessionManager) {
        return new CategoryService(sessionManager);
    }

    @Override
    public CategoryService get() {
        // Every call returns a new CategoryService, fetching NetworkManager from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
