/*
 * Builds VoucherViewModel instances for Dagger from two use-case providers. get resolves both
 * providers and passes the results to newInstance, which calls the constructor.
 */
package app.collectible;

import javax.inject.Provider;
import app.game.usecase.GetGameUseCase;
import app.game.usecase.GetPrizeDetailsUseCase;
import dagger.internal.Factory;

public final class VoucherModelFactory implements Factory<VoucherViewModel> {

    private final Provider<GetGameUseCase> getGameActiveUseCaseProvider;
    private final Provider<GetPrizeDetailsUseCase> getVoucherUseCaseProvider;

    public VoucherModelFactory(Provider<GetGameUseCase> getGameActiveUseCaseProvider,
                               Provider<GetPrizeDetailsUseCase> getVoucherUseCaseProvider) {
        this.getGameActiveUseCaseProvider = getGameActiveUseCaseProvider;
        this.getVoucherUseCaseProvider = getVoucherUseCaseProvider;
    }

    public static VoucherModelFactory create(Provider<GetGameUseCase> getGameActiveUseCaseProvider,
                                             Provider<GetPrizeDetailsUseCase> getVoucherUseCaseProvider) {
        return new VoucherModelFactory(getGameActiveUseCaseProvider, getVoucherUseCaseProvider);
    }

    /**
     * Needs no providers, so it can construct the view model directly from two use cases already
     * at hand.
     */
    public static VoucherViewModel newInstance(GetGameUseCase getGameUseCase,
                                               GetPrizeDetailsUseCase getVoucherUseCase) {
        return new VoucherViewModel(getGameUseCase, getVoucherUseCase);
    }

    @Override
    public VoucherViewModel get() {
        // Each get resolves the providers again and returns a new VoucherViewModel, so two calls
        // never share one instance.
        return newInstance(getGameActiveUseCaseProvider.get(), getVoucherUseCaseProvider.get());
    }

}
