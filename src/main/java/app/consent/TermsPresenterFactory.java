/*
 * Holds two providers and, on each get call, resolves both and passes them to newInstance,
 * producing a new TermsUpdateViewModel every time.
 */
package app.consent;

import javax.inject.Provider;

import app.monitoring.CrashlyticsReporter;
import app.state.TermsAndConditionsUseCase;

import dagger.internal.Factory;

/**
 * Dagger factory for TermsUpdateViewModel, built from the terms use case and crash reporter providers.
 */
public final class TermsPresenterFactory implements Factory<TermsUpdateViewModel> {
    /**
     * Resolved only inside get, never in the constructor.
     */
    private final Provider<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

    public TermsPresenterFactory(Provider<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        this.getTermsAndConditionsUseCaseProvider = getTermsAndConditionsUseCaseProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    }

    /**
     * Static counterpart of the constructor; pass the use case provider first and the crash
     * reporter provider second.
     */
    public static TermsPresenterFactory create(Provider<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider, Provider<CrashlyticsReporter> crashlyticsProvider) {
        return new TermsPresenterFactory(getTermsAndConditionsUseCaseProvider, crashlyticsProvider);
    }

    /**
     * Builds the view model directly from resolved values, skipping the providers; get delegates
     * here.
     */
    public static TermsUpdateViewModel newInstance(TermsAndConditionsUseCase getTermsAndConditionsUseCase, CrashlyticsReporter crashlytics) {
        return new TermsUpdateViewModel(getTermsAndConditionsUseCase, crashlytics);
    }

    @Override
    public TermsUpdateViewModel get() {
        // The use case is resolved before the crash reporter, matching the constructor's parameter
        // order.
        return newInstance(this.getTermsAndConditionsUseCaseProvider.get(), this.mirarelCrashlyticsProvider.get());
    }
}
