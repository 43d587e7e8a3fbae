/*
 * Dagger factory that builds a GetRewardDetailsUseCase from a UserRepository and a
 * GetLoyaltyBoostsUseCase. The second dependency comes from its own provider, which can be
 * GetLoyaltyBoostsUseCaseFactory since a Dagger Factory is a Provider. In that case, obtaining one
 * reward-details use case also resolves that factory's repository and bonus prefs.
 */
package app.braberio;

import app.account.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoyaltyBoostsViewModelFactory implements Factory<GetRewardDetailsUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider;

    public LoyaltyBoostsViewModelFactory(Provider<UserRepository> userRepositoryProvider,
            Provider<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.getLoyaltyBoostsUseCaseProvider = getLoyaltyBoostsUseCaseProvider;
    }

    public static LoyaltyBoostsViewModelFactory create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider) {
        return new LoyaltyBoostsViewModelFactory(userRepositoryProvider, getLoyaltyBoostsUseCaseProvider);
    }

    public static GetRewardDetailsUseCase newInstance(UserRepository userRepository,
            GetLoyaltyBoostsUseCase getLoyaltyBoostsUseCase) {
        return new GetRewardDetailsUseCase(userRepository, getLoyaltyBoostsUseCase);
    }

    @Override
    public GetRewardDetailsUseCase get() {
        // Each call asks both providers once and returns a new instance; the boosts use case it
        // receives is freshly built unless its provider is scoped.
        return newInstance(userRepositoryProvider.get(), getLoyaltyBoostsUseCaseProvider.get());
    }
}
