package app.claims;

import app.account.ClaimService;

import dagger.internal.Factory;

import provider.DataStore;

/**
 * Each get() builds a new GetClaimActivitiesUseCase around the claim service the provider returns
 * then.
 */
public final class GetClaimsUseCaseFactory implements Factory<GetClaimActivitiesUseCase> {

    private final DataStore<ClaimService> claimsRepositoryProvider;

    public GetClaimsUseCaseFactory(DataStore<ClaimService> claimsRepositoryProvider) {
        this.claimsRepositoryProvider = claimsRepositoryProvider;
    }

    public static GetClaimsUseCaseFactory create(DataStore<ClaimService> claimsRepositoryProvider) {
        return new GetClaimsUseCaseFactory(claimsRepositoryProvider);
    }

    /**
     * Usable without a provider when a ClaimService is already at hand.
     */
    public static GetClaimActivitiesUseCase newInstance(ClaimService claimService) {
        return new GetClaimActivitiesUseCase(claimService);
    }

    @Override
    public GetClaimActivitiesUseCase get() {
        return newInstance(claimsRepositoryProvider.get());
    }
}
