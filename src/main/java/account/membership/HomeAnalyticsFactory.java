/*
 * Builds ChangeMembershipViewModel instances for Dagger from four providers: the user-details and
 * change-membership use cases, an analytics tracker and a crash reporter. get pulls one value from
 * each provider and passes them to newInstance, which calls the view model constructor in that
 * same order. create and the constructor only store the providers, so nothing is resolved until
 * get is called.
 */
package account.membership;

import app.analytics.AnalyticsTracker2;
import app.monitoring.CrashlyticsReporter;
import javax.inject.Provider;
import usecase.ChangeMembershipUseCase;
import usecase.UserDetailsUseCase;

import dagger.internal.Factory;

public final class HomeAnalyticsFactory implements Factory<ChangeMembershipViewModel> {
    /**
     * The four providers are kept unchanged and queried afresh on every get call; whether each
     * returns a new or a shared object is up to the provider.
     */
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider;
    private final Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider;

    public HomeAnalyticsFactory(Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider,
                                Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider,
                                Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
        this.submitChangeMembershipUseCaseProvider = submitChangeMembershipUseCaseProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    }

    /**
     * Static shortcut for the constructor with the same parameter order; because each Provider has
     * a different type argument, swapping two of them fails to compile.
     */
    public static HomeAnalyticsFactory create(Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider,
                                              Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider,
                                              Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                              Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        return new HomeAnalyticsFactory(getUserDetailsUseCaseProvider, submitChangeMembershipUseCaseProvider, mirarelAnalyticsProvider, mirarelCrashlyticsProvider);
    }

    /**
     * Builds the view model directly from already-resolved dependencies without touching the
     * providers, for callers that hold the objects themselves.
     */
    public static ChangeMembershipViewModel newInstance(UserDetailsUseCase getUserDetailsUseCase,
                                                        ChangeMembershipUseCase submitChangeMembershipUseCase,
                                                        AnalyticsTracker2 mirarelAnalytics,
                                                        CrashlyticsReporter mirarelCrashlytics) {
        return new ChangeMembershipViewModel(getUserDetailsUseCase, submitChangeMembershipUseCase, mirarelAnalytics, mirarelCrashlytics);
    }

    @Override
    public ChangeMembershipViewModel get() {
        // Each call invokes all four providers once, in argument order, and returns a new view
        // model.
        return newInstance(this.getUserDetailsUseCaseProvider.get(), this.submitChangeMembershipUseCaseProvider.get(), this.mirarelAnalyticsProvider.get(), this.mirarelCrashlyticsProvider.get());
    }
}
