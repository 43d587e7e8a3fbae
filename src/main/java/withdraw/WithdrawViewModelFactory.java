/*
 * Creates WithdrawFundsViewModel for dependency injection from a single withdrawal use-case
 * provider; create only wraps the provider, and get() resolves it and calls newInstance.
 */
package withdraw;

import app.withdrawal.WithdrawFundsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WithdrawViewModelFactory implements Factory<WithdrawFundsViewModel> {
    private final Provider<WithdrawFundsUseCase> withdrawFundsUseCaseProvider;

    public WithdrawViewModelFactory(Provider<WithdrawFundsUseCase> withdrawFundsUseCaseProvider) {
        this.withdrawFundsUseCaseProvider = withdrawFundsUseCaseProvider;
    }

    @Override
    public WithdrawFundsViewModel get() {
        return newInstance(this.withdrawFundsUseCaseProvider.get());
    }

    public static WithdrawViewModelFactory create(Provider<WithdrawFundsUseCase> withdrawFundsUseCaseProvider) {
        return new WithdrawViewModelFactory(withdrawFundsUseCaseProvider);
    }

    public static WithdrawFundsViewModel newInstance(WithdrawFundsUseCase withdrawFundsUseCase) {
        return new WithdrawFundsViewModel(withdrawFundsUseCase);
    }
}
