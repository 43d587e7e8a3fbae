package app.claims;

import app.account.ClaimService;

import dagger.internal.Factory;

import provider.DataStore;

/**
 * Each get() builds a new GetClaimFormUseCase over the claim service the provider returns then.
 */
public final class ClaimsUseCaseFactory implements Factory<GetClaimFormUseCase> {

    private final DataStore<ClaimService> claimsRepositoryProvider;

    public ClaimsUseCaseFactory(DataStore<ClaimService> claimsRepositoryProvider) {
        this.claimsRepositoryProvider = claimsRepositoryProvider;
    }

    public static ClaimsUseCaseFactory create(DataStore<ClaimService> claimsRepositoryProvider) {
        return new ClaimsUseCaseFactory(claimsRepositoryProvider);
    }

    /**
     * Usable without a provider given a ClaimService directly.
     */
    public static GetClaimFormUseCase newInstance(ClaimService claimService) {
        return new GetClaimFormUseCase(claimService);
    }

    @Override
    public GetClaimFormUseCase get() {
        return newInstance(claimsRepositoryProvider.get());
    }
}
