package app.environment;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the BaseUrlProvider over the host settings, so the HTTP client follows the selected host.
 */
public final class DynamicHostDispatcherFactory implements Factory<BaseUrlProvider> {
    private final Provider<HostSettings> hostSettingsProvider;

    public DynamicHostDispatcherFactory(Provider<HostSettings> hostSettingsProvider) {
        this.hostSettingsProvider = hostSettingsProvider;
    }

    public static DynamicHostDispatcherFactory create(Provider<HostSettings> hostSettingsProvider) {
        return new DynamicHostDispatcherFactory(hostSettingsProvider);
    }

    @Override
    public BaseUrlProvider get() {
        return new BaseUrlProvider(hostSettingsProvider.get());
    }
}
