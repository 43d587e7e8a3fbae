/*
 * Dagger factory for AccountTypeViewModel, combining an analytics tracker with the user-details
 * use case. The constructor only stores the providers; they are queried inside get, which forwards
 * both values through newInstance.
 */
package account.membership;

import app.analytics.AnalyticsTracker2;
import javax.inject.Provider;
import usecase.UserDetailsUseCase;

import dagger.internal.Factory;

public final class SummaryFactory implements Factory<AccountTypeViewModel> {
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider;

    public SummaryFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                          Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    }

    public static SummaryFactory create(Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                        Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider) {
        return new SummaryFactory(mirarelAnalyticsProvider, getUserDetailsUseCaseProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the view model without any providers.
     */
    public static AccountTypeViewModel newInstance(AnalyticsTracker2 mirarelAnalytics,
                                                   UserDetailsUseCase getUserDetailsUseCase) {
        return new AccountTypeViewModel(mirarelAnalytics, getUserDetailsUseCase);
    }

    @Override
    public AccountTypeViewModel get() {
        // The providers are asked in argument order, analytics first, on every call.
        return newInstance(this.mirarelAnalyticsProvider.get(), this.getUserDetailsUseCaseProvider.get());
    }
}
