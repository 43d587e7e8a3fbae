package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Holds only the MirarelRepository provider; no AuthService is stored, so nothing is shared between
 * calls.
 */
public final class SessionFactory implements Factory<AuthService> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public SessionFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static SessionFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new SessionFactory(networkManagerProvider);
    }

    public static AuthService newInstance(MirarelRepository networkManager) {
        return new AuthService(networkManager);
    }

    @Override
    public AuthService get() {
        // Each call constructs a new AuthService with a freshly fetched MirarelRepository.
        return newInstance(this.networkManagerProvider.get());
    }
}
