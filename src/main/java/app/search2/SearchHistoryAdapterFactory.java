package app.search2;

import app.prefs.SearchHistoryPrefs;

import dagger.internal.Factory;

import providers.DataStore;

/**
 * Produces ClearSearchHistoryUseCase from SearchHistoryPrefs. Each get() reads the provider and
 * creates a new use case, and none is cached here.
 */
public final class SearchHistoryAdapterFactory implements Factory<ClearSearchHistoryUseCase> {
	private final DataStore<SearchHistoryPrefs> searchHistoryStorageProvider;

	public SearchHistoryAdapterFactory(DataStore<SearchHistoryPrefs> searchHistoryStorageProvider) {
		this.searchHistoryStorageProvider = searchHistoryStorageProvider;
	}

	public static SearchHistoryAdapterFactory create(DataStore<SearchHistoryPrefs> searchHistoryStorageProvider) {
		return new SearchHistoryAdapterFactory(searchHistoryStorageProvider);
	}

	public static ClearSearchHistoryUseCase newInstance(SearchHistoryPrefs searchHistoryStorage) {
		return new ClearSearchHistoryUseCase(searchHistoryStorage);
	}

	@Override
	public ClearSearchHistoryUseCase get() {
		return newInstance(searchHistoryStorageProvider.get());
	}
}
