/*
 * Builds TermsConsentViewModel instances for Dagger, holding one Provider per constructor
 * dependency and resolving all three each time get is called.
 */
package app.dispatch;

import app.game.usecase.GetMirarelRemoteConfigUseCase;

import javax.inject.Provider;

import usecase.GdprConsentUseCase;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, so the injector calls get whenever it needs a
 * TermsConsentViewModel.
 */
public final class AuthGateFactory implements Factory<TermsConsentViewModel> {
    private final Provider<AuthManager> authDelegateProvider;

    private final Provider<GetMirarelRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider;

    private final Provider<GdprConsentUseCase> getUserGdprConsentGivenUseCaseProvider;

    public AuthGateFactory(Provider<AuthManager> authDelegateProvider, Provider<GetMirarelRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider, Provider<GdprConsentUseCase> getUserGdprConsentGivenUseCaseProvider) {
        this.authDelegateProvider = authDelegateProvider;
        this.getMirarelRemoteConfigUseCaseProvider = getMirarelRemoteConfigUseCaseProvider;
        this.getUserGdprConsentGivenUseCaseProvider = getUserGdprConsentGivenUseCaseProvider;
    }

    /**
     * Static entry point that only wraps the three providers; no dependency is resolved until get
     * runs.
     */
    public static AuthGateFactory create(Provider<AuthManager> authDelegateProvider, Provider<GetMirarelRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider, Provider<GdprConsentUseCase> getUserGdprConsentGivenUseCaseProvider) {
        return new AuthGateFactory(authDelegateProvider, getMirarelRemoteConfigUseCaseProvider, getUserGdprConsentGivenUseCaseProvider);
    }

    /**
     * Builds the view model directly from dependencies that are already resolved, in the same
     * order as the provider fields, so it needs no Provider at all.
     */
    public static TermsConsentViewModel newInstance(AuthManager authDelegate, GetMirarelRemoteConfigUseCase<Boolean> getMirarelRemoteConfigUseCase, GdprConsentUseCase getUserGdprConsentGivenUseCase) {
        return new TermsConsentViewModel(authDelegate, getMirarelRemoteConfigUseCase, getUserGdprConsentGivenUseCase);
    }

    @Override
    public TermsConsentViewModel get() {
        // Each call asks every provider again and constructs a new view model, so two calls give
        // two distinct instances.
        return newInstance(authDelegateProvider.get(), getMirarelRemoteConfigUseCaseProvider.get(), getUserGdprConsentGivenUseCaseProvider.get());
    }
}
