/*
 * Dagger factory that gives a new SubmitClaimUseCase on each get, built by newInstance around the
 * ClaimService taken from the claims repository provider at that moment.
 */
package app.claims;

import app.account.ClaimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimsHistoryFactory implements Factory<SubmitClaimUseCase> {

    /**
     * Queried on every get and never in the constructor, so the service is resolved lazily.
     */
    private final Provider<ClaimService> claimsRepositoryProvider;

    public ClaimsHistoryFactory(Provider<ClaimService> claimsRepositoryProvider) {
        this.claimsRepositoryProvider = claimsRepositoryProvider;
    }

    public static ClaimsHistoryFactory create(Provider<ClaimService> claimsRepositoryProvider) {
        return new ClaimsHistoryFactory(claimsRepositoryProvider);
    }

    public static SubmitClaimUseCase newInstance(ClaimService claimService) {
        return new SubmitClaimUseCase(claimService);
    }

    @Override
    public SubmitClaimUseCase get() {
        return newInstance(claimsRepositoryProvider.get());
    }
}
