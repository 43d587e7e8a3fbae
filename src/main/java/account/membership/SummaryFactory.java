package account.membership;

import app.analytics.AnalyticsTracker2;
import providers.DataStore;
import usecase.UserDetailsUseCase;

import dagger.internal.Factory;

/**
 * Builds an AccountTypeViewModel from an analytics provider and a user-details provider.
 */
public final class SummaryFactory implements Factory<AccountTypeViewModel> {
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider;

    public SummaryFactory(DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                          DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    }

    public static SummaryFactory create(DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                        DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider) {
        return new SummaryFactory(mirarelAnalyticsProvider, getUserDetailsUseCaseProvider);
    }

    public static AccountTypeViewModel newInstance(AnalyticsTracker2 mirarelAnalytics,
                                                   UserDetailsUseCase getUserDetailsUseCase) {
        return new AccountTypeViewModel(mirarelAnalytics, getUserDetailsUseCase);
    }

    @Override
    public AccountTypeViewModel get() {
        // Each call reads both providers and constructs a new view model; nothing is cached here.
        // Arguments follow newInstance's order, with analytics first.
        return newInstance(this.mirarelAnalyticsProvider.get(), this.getUserDetailsUseCaseProvider.get());
    }
}
