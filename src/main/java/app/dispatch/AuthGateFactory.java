package app.dispatch;

import app.game.usecase.GetMirarelRemoteConfigUseCase;

import app.inject.DataStore;

import usecase.GdprConsentUseCase;

import dagger.internal.Factory;

/**
 * Supplies TermsConsentViewModel instances for injection from three providers.
 */
public final class AuthGateFactory implements Factory<TermsConsentViewModel> {
    private final DataStore<AuthManager> authDelegateProvider;

    private final DataStore<GetMirarelRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider;

    private final DataStore<GdprConsentUseCase> getUserGdprConsentGivenUseCaseProvider;

    public AuthGateFactory(DataStore<AuthManager> authDelegateProvider, DataStore<GetMirarelRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider, DataStore<GdprConsentUseCase> getUserGdprConsentGivenUseCaseProvider) {
        this.authDelegateProvider = authDelegateProvider;
        this.getMirarelRemoteConfigUseCaseProvider = getMirarelRemoteConfigUseCaseProvider;
        this.getUserGdprConsentGivenUseCaseProvider = getUserGdprConsentGivenUseCaseProvider;
    }

    public static AuthGateFactory create(DataStore<AuthManager> authDelegateProvider, DataStore<GetMirarelRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider, DataStore<GdprConsentUseCase> getUserGdprConsentGivenUseCaseProvider) {
        return new AuthGateFactory(authDelegateProvider, getMirarelRemoteConfigUseCaseProvider, getUserGdprConsentGivenUseCaseProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, bypassing the providers.
     */
    public static TermsConsentViewModel newInstance(AuthManager authDelegate, GetMirarelRemoteConfigUseCase<Boolean> getMirarelRemoteConfigUseCase, GdprConsentUseCase getUserGdprConsentGivenUseCase) {
        return new TermsConsentViewModel(authDelegate, getMirarelRemoteConfigUseCase, getUserGdprConsentGivenUseCase);
    }

    @Override
    public TermsConsentViewModel get() {
        return newInstance(authDelegateProvider.get(), getMirarelRemoteConfigUseCaseProvider.get(), getUserGdprConsentGivenUseCaseProvider.get());
    }
}
