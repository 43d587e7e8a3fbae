package app.collectible;

import app.di.DataStore;
import app.game.usecase.GetGameUseCase;
import app.game.usecase.GetPrizeDetailsUseCase;
import dagger.internal.Factory;

/**
 * Builds a VoucherViewModel from two use-case providers; every get() returns a new view model.
 */
public final class VoucherModelFactory implements Factory<VoucherViewModel> {

    private final DataStore<GetGameUseCase> getGameActiveUseCaseProvider;
    private final DataStore<GetPrizeDetailsUseCase> getVoucherUseCaseProvider;

    public VoucherModelFactory(DataStore<GetGameUseCase> getGameActiveUseCaseProvider,
                               DataStore<GetPrizeDetailsUseCase> getVoucherUseCaseProvider) {
        this.getGameActiveUseCaseProvider = getGameActiveUseCaseProvider;
        this.getVoucherUseCaseProvider = getVoucherUseCaseProvider;
    }

    public static VoucherModelFactory create(DataStore<GetGameUseCase> getGameActiveUseCaseProvider,
                                             DataStore<GetPrizeDetailsUseCase> getVoucherUseCaseProvider) {
        return new VoucherModelFactory(getGameActiveUseCaseProvider, getVoucherUseCaseProvider);
    }

    /**
     * Static so a view model can be built from use cases already in hand, without the providers.
     */
    public static VoucherViewModel newInstance(GetGameUseCase getGameUseCase,
                                               GetPrizeDetailsUseCase getVoucherUseCase) {
        return new VoucherViewModel(getGameUseCase, getVoucherUseCase);
    }

    @Override
    public VoucherViewModel get() {
        // Both providers are resolved on each call, in constructor argument order.
        return newInstance(getGameActiveUseCaseProvider.get(), getVoucherUseCaseProvider.get());
    }

}
