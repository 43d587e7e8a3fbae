/*
 * Builds GetSearchHistoryUseCase objects around a SearchHistoryPrefs taken from a provider.
 */
package app.search2;

import app.prefs.SearchHistoryPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryStorageFactory implements Factory<GetSearchHistoryUseCase> {
	private final Provider<SearchHistoryPrefs> searchHistoryStorageProvider;

	public SearchHistoryStorageFactory(Provider<SearchHistoryPrefs> searchHistoryStorageProvider) {
		this.searchHistoryStorageProvider = searchHistoryStorageProvider;
	}

	public static SearchHistoryStorageFactory create(Provider<SearchHistoryPrefs> searchHistoryStorageProvider) {
		return new SearchHistoryStorageFactory(searchHistoryStorageProvider);
	}

	/**
	 * Wraps prefs the caller already holds in a new use case, skipping the provider.
	 */
	public static GetSearchHistoryUseCase newInstance(SearchHistoryPrefs searchHistoryStorage) {
		return new GetSearchHistoryUseCase(searchHistoryStorage);
	}

	@Override
	public GetSearchHistoryUseCase get() {
		// Each call creates a separate use case. Whether the prefs object is shared depends on how
		// the provider is bound.
		return newInstance(searchHistoryStorageProvider.get());
	}
}
