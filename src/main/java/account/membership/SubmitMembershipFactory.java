/*
 * Dagger factory for UpgradeViewModel, built from an analytics tracker and a change-membership use
 * case. get resolves both providers on each call and passes them to newInstance, which forwards
 * them to the view model constructor in the same order.
 */
package account.membership;

import app.analytics.AnalyticsTracker2;
import javax.inject.Provider;
import usecase.ChangeMembershipUseCase;

import dagger.internal.Factory;

public final class SubmitMembershipFactory implements Factory<UpgradeViewModel> {
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider;

    public SubmitMembershipFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                   Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.submitChangeMembershipUseCaseProvider = submitChangeMembershipUseCaseProvider;
    }

    /**
     * Parameter order here, in the constructor and in newInstance is always analytics first, then
     * the use case.
     */
    public static SubmitMembershipFactory create(Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                 Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider) {
        return new SubmitMembershipFactory(mirarelAnalyticsProvider, submitChangeMembershipUseCaseProvider);
    }

    public static UpgradeViewModel newInstance(AnalyticsTracker2 mirarelAnalytics,
                                               ChangeMembershipUseCase submitChangeMembershipUseCase) {
        return new UpgradeViewModel(mirarelAnalytics, submitChangeMembershipUseCase);
    }

    @Override
    public UpgradeViewModel get() {
        // Each call yields a new UpgradeViewModel; whether its dependencies are shared depends on
        // the providers.
        return newInstance(this.mirarelAnalyticsProvider.get(), this.submitChangeMembershipUseCaseProvider.get());
    }
}
