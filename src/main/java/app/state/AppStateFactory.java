package app.state;

import dagger.internal.e_2;

import app.account.AuthService;
import cl.a_2;

/**
 * Builds a TermsAndConditionsUseCase from an AuthService provider held as appRepositoryProvider.
 * Each get() returns a new use case.
 */
public final class AppStateFactory implements e_2<TermsAndConditionsUseCase> {
    private final a_2<AuthService> appRepositoryProvider;

    public AppStateFactory(a_2<AuthService> appRepositoryProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
    }

    public static AppStateFactory create(a_2<AuthService> appRepositoryProvider) {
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
