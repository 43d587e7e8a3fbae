package app.braberio;

import app.account.UserRepository;

import cl.a_2;

import dagger.internal.Factory;

/**
 * Produces GetRewardDetailsUseCase from the user repository and a GetLoyaltyBoostsUseCase. Each
 * get() returns a new instance.
 */
public final class LoyaltyBoostsViewModelFactory implements Factory<GetRewardDetailsUseCase> {
    private final a_2<UserRepository> userRepositoryProvider;

    private final a_2<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider;

    public LoyaltyBoostsViewModelFactory(a_2<UserRepository> userRepositoryProvider,
            a_2<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.getLoyaltyBoostsUseCaseProvider = getLoyaltyBoostsUseCaseProvider;
    }

    public static LoyaltyBoostsViewModelFactory create(
            a_2<UserRepository> userRepositoryProvider,
            a_2<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider) {
        return new LoyaltyBoostsViewModelFactory(userRepositoryProvider, getLoyaltyBoostsUseCaseProvider);
    }

    public static GetRewardDetailsUseCase newInstance(UserRepository userRepository,
            GetLoyaltyBoostsUseCase getLoyaltyBoostsUseCase) {
        return new GetRewardDetailsUseCase(userRepository, getLoyaltyBoostsUseCase);
    }

    @Override
    public GetRewardDetailsUseCase get() {
        // The nested use case comes from its own provider, so it is resolved again on every call
        // as well.
        return newInstance(userRepositoryProvider.get(), getLoyaltyBoostsUseCaseProvider.get());
    }
}
