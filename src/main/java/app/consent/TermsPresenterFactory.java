package app.consent;

import providers.DataStore;

import app.monitoring.CrashlyticsReporter;
import app.state.TermsAndConditionsUseCase;

import dagger.internal.Factory;

/**
 * Dagger factory for TermsPresenter, built from the terms use case and crash reporter providers.
 */
public final class TermsPresenterFactory implements Factory<TermsPresenter> {
    private final DataStore<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;
    private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;

    public TermsPresenterFactory(DataStore<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider, DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        this.getTermsAndConditionsUseCaseProvider = getTermsAndConditionsUseCaseProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    }

    public static TermsPresenterFactory create(DataStore<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider, DataStore<CrashlyticsReporter> crashlyticsProvider) {
        return new TermsPresenterFactory(getTermsAndConditionsUseCaseProvider, crashlyticsProvider);
    }

    /**
     * Builds the presenter directly. The use case comes first and the reporter second, matching
     * the constructor.
     */
    public static TermsPresenter newInstance(TermsAndConditionsUseCase getTermsAndConditionsUseCase, CrashlyticsReporter crashlytics) {
        return new TermsPresenter(getTermsAndConditionsUseCase, crashlytics);
    }

    @Override
    public TermsPresenter get() {
        // Both providers are read on every call, so each get() returns a new presenter.
        return newInstance(this.getTermsAndConditionsUseCaseProvider.get(), this.mirarelCrashlyticsProvider.get());
    }
}
