/*
 * Builds CategoryService objects for dependency injection: get pulls a MirarelRepository from the
 * stored provider and hands it to newInstance, which calls the CategoryService constructor.
 */
package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UploadFactory implements Factory<CategoryService> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public UploadFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    /**
     * Does the same as the public constructor: it only stores the provider and does not call it,
     * so no repository is fetched until get runs.
     */
    public static UploadFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new UploadFactory(networkManagerProvider);
    }

    public static CategoryService newInstance(MirarelRepository sessionManager) {
        return new CategoryService(sessionManager);
    }

    @Override
    public CategoryService get() {
        // Every call returns a new CategoryService, fetching MirarelRepository from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
