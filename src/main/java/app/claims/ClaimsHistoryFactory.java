package app.claims;

import app.account.ClaimService;

import dagger.internal.Factory;

import provider.DataStore;

/**
 * Each get() builds a new SubmitClaimUseCase over the claim service the provider returns then.
 */
public final class ClaimsHistoryFactory implements Factory<SubmitClaimUseCase> {

    private final DataStore<ClaimService> claimsRepositoryProvider;

    public ClaimsHistoryFactory(DataStore<ClaimService> claimsRepositoryProvider) {
        this.claimsRepositoryProvider = claimsRepositoryProvider;
    }

    public static ClaimsHistoryFactory create(DataStore<ClaimService> claimsRepositoryProvider) {
        return new ClaimsHistoryFactory(claimsRepositoryProvider);
    }

    /**
     * Usable without a provider given a ClaimService directly.
     */
    public static SubmitClaimUseCase newInstance(ClaimService claimService) {
        return new SubmitClaimUseCase(claimService);
    }

    @Override
    public SubmitClaimUseCase get() {
        return newInstance(claimsRepositoryProvider.get());
    }
}
