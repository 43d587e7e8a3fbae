/*
 * Builds UserRepository objects for dependency injection: get pulls a MirarelRepository from the
 * stored provider and hands it to newInstance, which calls the UserRepository constructor.
 */
package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileFactory implements Factory<UserRepository> {
    /**
     * This is the only state. It is final and set once by the constructor, so every get call reads
     * the same provider.
     */
    private final Provider<MirarelRepository> networkManagerProvider;

    public ProfileFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ProfileFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new ProfileFactory(networkManagerProvider);
    }

    public static UserRepository newInstance(MirarelRepository sessionManager) {
        return new UserRepository(sessionManager);
    }

    @Override
    public UserRepository get() {
        // Every call returns a new UserRepository, fetching MirarelRepository from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
