package account.membership;

import app.analytics.AnalyticsTracker2;
import providers.DataStore;
import usecase.ChangeMembershipUseCase;

import dagger.internal.Factory;

/**
 * Builds an UpgradeViewModel from an analytics provider and a change-membership provider.
 */
public final class SubmitMembershipFactory implements Factory<UpgradeViewModel> {
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider;

    public SubmitMembershipFactory(DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                   DataStore<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.submitChangeMembershipUseCaseProvider = submitChangeMembershipUseCaseProvider;
    }

    public static SubmitMembershipFactory create(DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                 DataStore<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider) {
        return new SubmitMembershipFactory(mirarelAnalyticsProvider, submitChangeMembershipUseCaseProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies. The argument order must
     * match the UpgradeViewModel constructor.
     */
    public static UpgradeViewModel newInstance(AnalyticsTracker2 mirarelAnalytics,
                                               ChangeMembershipUseCase submitChangeMembershipUseCase) {
        return new UpgradeViewModel(mirarelAnalytics, submitChangeMembershipUseCase);
    }

    @Override
    public UpgradeViewModel get() {
        // Both providers are read on every call, so each get() returns a new view model.
        return newInstance(this.mirarelAnalyticsProvider.get(), this.submitChangeMembershipUseCaseProvider.get());
    }
}
