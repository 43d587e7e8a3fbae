/*
 * Supplies SearchViewModel instances to dependency injection from eight providers: analytics,
 * AuthManager, merchant search, merchant banners, three search-history use cases and a Moshi
 * instance. create wraps the providers without resolving them; get() resolves all eight in the
 * constructor's parameter order and passes them to newInstance, which performs the construction.
 */
package search;

import app.analytics.AnalyticsTracker2;
import app.dispatch.AuthManager;
import app.search2.ClearSearchHistoryUseCase;
import app.search2.GetSearchHistoryUseCase;
import app.search2.SearchMerchantUseCase;
import app.search2.SetSearchHistoryUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

import usecase.MerchantBannerUseCase;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    private final Provider<AuthManager> authDelegateProvider;
    private final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;
    private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;
    private final Provider<MerchantBannerUseCase> getMerchantBannerUseCaseProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<SearchMerchantUseCase> searchMerchantUseCaseProvider;
    private final Provider<SetSearchHistoryUseCase> setSearchHistoryUseCaseProvider;

    /**
     * Parameters follow the view model constructor's order, not the field declaration order, and
     * create forwards them in that same order; since all eight types differ, a misplaced argument
     * fails to compile rather than being wired to the wrong slot.
     */
    public SearchViewModelFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<AuthManager> authDelegateProvider, Provider<SearchMerchantUseCase> searchMerchantUseCaseProvider, Provider<MerchantBannerUseCase> getMerchantBannerUseCaseProvider, Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider, Provider<SetSearchHistoryUseCase> setSearchHistoryUseCaseProvider, Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider, Provider<Moshi> moshiProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.authDelegateProvider = authDelegateProvider;
        this.searchMerchantUseCaseProvider = searchMerchantUseCaseProvider;
        this.getMerchantBannerUseCaseProvider = getMerchantBannerUseCaseProvider;
        this.clearSearchHistoryUseCaseProvider = clearSearchHistoryUseCaseProvider;
        this.setSearchHistoryUseCaseProvider = setSearchHistoryUseCaseProvider;
        this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public SearchViewModel get() {
        return newInstance(this.mirarelAnalyticsProvider.get(), this.authDelegateProvider.get(), this.searchMerchantUseCaseProvider.get(), this.getMerchantBannerUseCaseProvider.get(), this.clearSearchHistoryUseCaseProvider.get(), this.setSearchHistoryUseCaseProvider.get(), this.getSearchHistoryUseCaseProvider.get(), this.moshiProvider.get());
    }

    /**
     * Static entry point for the injection graph; it only stores the providers, so nothing is
     * fetched until get() runs.
     */
    public static SearchViewModelFactory create(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<AuthManager> authDelegateProvider, Provider<SearchMerchantUseCase> searchMerchantUseCaseProvider, Provider<MerchantBannerUseCase> getMerchantBannerUseCaseProvider, Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider, Provider<SetSearchHistoryUseCase> setSearchHistoryUseCaseProvider, Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider, Provider<Moshi> moshiProvider) {
        return new SearchViewModelFactory(mirarelAnalyticsProvider, authDelegateProvider, searchMerchantUseCaseProvider, getMerchantBannerUseCaseProvider, clearSearchHistoryUseCaseProvider, setSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, moshiProvider);
    }

    /**
     * Lets callers holding ready dependencies build the view model directly, bypassing the
     * providers; the Moshi instance is passed through unchanged.
     */
    public static SearchViewModel newInstance(AnalyticsTracker2 mirarelAnalytics, AuthManager authDelegate, SearchMerchantUseCase searchMerchantUseCase, MerchantBannerUseCase getMerchantBannerUseCase, ClearSearchHistoryUseCase clearSearchHistoryUseCase, SetSearchHistoryUseCase setSearchHistoryUseCase, GetSearchHistoryUseCase getSearchHistoryUseCase, Moshi moshi) {
        return new SearchViewModel(mirarelAnalytics, authDelegate, searchMerchantUseCase, getMerchantBannerUseCase, clearSearchHistoryUseCase, setSearchHistoryUseCase, getSearchHistoryUseCase, moshi);
    }
}
