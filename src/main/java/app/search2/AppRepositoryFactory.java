package app.search2;

import app.account.AuthService;

import dagger.internal.Factory;

import providers.DataStore;

/**
 * Produces SearchMerchantUseCase from AuthService. Each get() reads the provider and creates a new
 * use case.
 */
public final class AppRepositoryFactory implements Factory<SearchMerchantUseCase> {
	private final DataStore<AuthService> appRepositoryProvider;

	public AppRepositoryFactory(DataStore<AuthService> appRepositoryProvider) {
		this.appRepositoryProvider = appRepositoryProvider;
	}

	public static AppRepositoryFactory create(DataStore<AuthService> appRepositoryProvider) {
		return new AppRepositoryFactory(appRepositoryProvider);
	}

	public static SearchMerchantUseCase newInstance(AuthService appRepository) {
		return new SearchMerchantUseCase(appRepository);
	}

	@Override
	public SearchMerchantUseCase get() {
		return newInstance(appRepositoryProvider.get());
	}
}
