/*
 * Dagger factory that builds a DowngradeReasonViewModel from a single change-membership use case
 * provider. get resolves the provider on every call and hands the result to newInstance, which
 * callers already holding the use case can also call directly.
 */
package account.membership;

import javax.inject.Provider;
import usecase.ChangeMembershipUseCase;

import dagger.internal.Factory;

public final class ManageMembershipPresenterFactory implements Factory<DowngradeReasonViewModel> {
    private final Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider;

    public ManageMembershipPresenterFactory(Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider) {
        this.submitChangeMembershipUseCaseProvider = submitChangeMembershipUseCaseProvider;
    }

    public static ManageMembershipPresenterFactory create(Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider) {
        return new ManageMembershipPresenterFactory(submitChangeMembershipUseCaseProvider);
    }

    public static DowngradeReasonViewModel newInstance(ChangeMembershipUseCase submitChangeMembershipUseCase) {
        return new DowngradeReasonViewModel(submitChangeMembershipUseCase);
    }

    @Override
    public DowngradeReasonViewModel get() {
        // A new view model is created on each call; nothing is cached here.
        return newInstance(this.submitChangeMembershipUseCaseProvider.get());
    }
}
