package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Holds only the MirarelRepository provider and never caches a built AccountRepository.
 */
public final class ClientFactory implements Factory<AccountRepository> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public ClientFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ClientFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new ClientFactory(networkManagerProvider);
    }

    public static AccountRepository newInstance(MirarelRepository networkManager) {
        return new AccountRepository(networkManager);
    }

    @Override
    public AccountRepository get() {
        // Each call builds a new instance and asks the provider for MirarelRepository again.
        return newInstance(this.networkManagerProvider.get());
    }
}
