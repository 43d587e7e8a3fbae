/*
 * Builds TermsAndConditionsUseCase instances for Dagger from a single AuthService provider. get
 * asks the provider on each call and hands the result to newInstance, so every get yields a new
 * use case. newInstance also serves callers that already hold an AuthService.
 */
package app.state;

import dagger.internal.Factory;

import app.account.AuthService;
import javax.inject.Provider;

public final class AppStateFactory implements Factory<TermsAndConditionsUseCase> {
    private final Provider<AuthService> appRepositoryProvider;

    public AppStateFactory(Provider<AuthService> appRepositoryProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
    }

    public static AppStateFactory create(Provider<AuthService> appRepositoryProvider) {
        return new AppStateFactory(appRepositoryProvider);
    }

    public static TermsAndConditionsUseCase newInstance(AuthService authService) {
        return new TermsAndConditionsUseCase(authService);
    }

    @Override
    public TermsAndConditionsUseCase get() {
        return newInstance(this.appRepositoryProvider.get());
    }
}
