/*
 * Builds ForgottenPasswordViewModel from a forgotten-password use case and an analytics tracker,
 * in the same Provider-holding pattern as the account settings factory. create wraps the
 * constructor. get resolves both providers and delegates to newInstance, which calls the view
 * model constructor with the use case first and the tracker second.
 */
package app.auth.recovery;

import javax.inject.Provider;

import dagger.internal.Factory;

import usecase.ForgottenPasswordUseCase;

import app.analytics.AnalyticsTracker2;

public final class ForgottenPasswordViewModelFactory implements Factory<ForgottenPasswordViewModel> {
    private final Provider<ForgottenPasswordUseCase> submitForgottenPasswordUseCaseProvider;

    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    public ForgottenPasswordViewModelFactory(
            final Provider<ForgottenPasswordUseCase> submitForgottenPasswordUseCaseProvider,
            final Provider<AnalyticsTracker2> mirarelAnalyticsProvider)
    {
        super();

        this.submitForgottenPasswordUseCaseProvider = submitForgottenPasswordUseCaseProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    /**
     * Returns a new factory on each call. It only stores the providers, and nothing is resolved
     * until get.
     */
    public static ForgottenPasswordViewModelFactory create(
            final Provider<ForgottenPasswordUseCase> submitForgottenPasswordUseCaseProvider,
            final Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new ForgottenPasswordViewModelFactory(submitForgottenPasswordUseCaseProvider,
                mirarelAnalyticsProvider);
    }

    public static ForgottenPasswordViewModel newInstance(
            final ForgottenPasswordUseCase submitForgottenPasswordUseCase,
            final AnalyticsTracker2 mirarelAnalytics)
    {
        // No caching, so each call produces a separate view model.
        return new ForgottenPasswordViewModel(submitForgottenPasswordUseCase, mirarelAnalytics);
    }

    @Override
    public ForgottenPasswordViewModel get() {
        // Resolves the use-case provider before the analytics one, and each call builds a new view
        // model.
        return newInstance(submitForgottenPasswordUseCaseProvider.get(),
                mirarelAnalyticsProvider.get());
    }
}
