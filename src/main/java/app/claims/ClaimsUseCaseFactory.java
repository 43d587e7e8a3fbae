/*
 * Dagger factory that returns a fresh GetClaimFormUseCase on every get, wrapping the ClaimService
 * its provider yields; newInstance does the same construction for callers that already hold a
 * ClaimService.
 */
package app.claims;

import app.account.ClaimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimsUseCaseFactory implements Factory<GetClaimFormUseCase> {

    private final Provider<ClaimService> claimsRepositoryProvider;

    public ClaimsUseCaseFactory(Provider<ClaimService> claimsRepositoryProvider) {
        this.claimsRepositoryProvider = claimsRepositoryProvider;
    }

    public static ClaimsUseCaseFactory create(Provider<ClaimService> claimsRepositoryProvider) {
        return new ClaimsUseCaseFactory(claimsRepositoryProvider);
    }

    public static GetClaimFormUseCase newInstance(ClaimService claimService) {
        return new GetClaimFormUseCase(claimService);
    }

    @Override
    public GetClaimFormUseCase get() {
        // One provider read per call, so two gets share a service only if the provider returns the
        // same one.
        return newInstance(claimsRepositoryProvider.get());
    }
}
