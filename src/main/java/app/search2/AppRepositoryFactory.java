/*
 * Builds SearchMerchantUseCase objects from an AuthService provider.
 */
package app.search2;

import app.account.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<SearchMerchantUseCase> {
	private final Provider<AuthService> appRepositoryProvider;

	public AppRepositoryFactory(Provider<AuthService> appRepositoryProvider) {
		this.appRepositoryProvider = appRepositoryProvider;
	}

	public static AppRepositoryFactory create(Provider<AuthService> appRepositoryProvider) {
		return new AppRepositoryFactory(appRepositoryProvider);
	}

	/**
	 * Builds the use case directly from an AuthService the caller already holds, skipping the
	 * provider.
	 */
	public static SearchMerchantUseCase newInstance(AuthService appRepository) {
		return new SearchMerchantUseCase(appRepository);
	}

	@Override
	public SearchMerchantUseCase get() {
		// Takes a service from the provider and constructs a new use case on every call. Instances
		// are never reused here.
		return newInstance(appRepositoryProvider.get());
	}
}
