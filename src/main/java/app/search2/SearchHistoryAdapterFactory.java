/*
 * Builds ClearSearchHistoryUseCase objects around a SearchHistoryPrefs taken from a provider.
 */
package app.search2;

import app.prefs.SearchHistoryPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryAdapterFactory implements Factory<ClearSearchHistoryUseCase> {
	private final Provider<SearchHistoryPrefs> searchHistoryStorageProvider;

	public SearchHistoryAdapterFactory(Provider<SearchHistoryPrefs> searchHistoryStorageProvider) {
		this.searchHistoryStorageProvider = searchHistoryStorageProvider;
	}

	public static SearchHistoryAdapterFactory create(Provider<SearchHistoryPrefs> searchHistoryStorageProvider) {
		return new SearchHistoryAdapterFactory(searchHistoryStorageProvider);
	}

	/**
	 * Wraps prefs the caller already holds in a new use case, without going through the provider.
	 */
	public static ClearSearchHistoryUseCase newInstance(SearchHistoryPrefs searchHistoryStorage) {
		return new ClearSearchHistoryUseCase(searchHistoryStorage);
	}

	@Override
	public ClearSearchHistoryUseCase get() {
		// A new use case is created on each call. Whether they share one prefs object depends on
		// how the provider is bound.
		return newInstance(searchHistoryStorageProvider.get());
	}
}
