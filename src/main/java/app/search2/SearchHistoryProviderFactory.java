/*
 * Builds SetSearchHistoryUseCase objects around a SearchHistoryPrefs taken from a provider.
 */
package app.search2;

import app.prefs.SearchHistoryPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryProviderFactory implements Factory<SetSearchHistoryUseCase> {
	private final Provider<SearchHistoryPrefs> searchHistoryStorageProvider;

	public SearchHistoryProviderFactory(Provider<SearchHistoryPrefs> searchHistoryStorageProvider) {
		this.searchHistoryStorageProvider = searchHistoryStorageProvider;
	}

	public static SearchHistoryProviderFactory create(Provider<SearchHistoryPrefs> searchHistoryStorageProvider) {
		return new SearchHistoryProviderFactory(searchHistoryStorageProvider);
	}

	/**
	 * Wraps prefs the caller already holds in a new use case, without going through the provider.
	 */
	public static SetSearchHistoryUseCase newInstance(SearchHistoryPrefs searchHistoryStorage) {
		return new SetSearchHistoryUseCase(searchHistoryStorage);
	}

	@Override
	public SetSearchHistoryUseCase get() {
		// Each call constructs a fresh use case. Whether the prefs object is shared depends on how
		// the provider is bound.
		return newInstance(searchHistoryStorageProvider.get());
	}
}
