package app.home;

import app.state.FetchUserConsentsUseCase;
import provider.DataStore;
import dagger.internal.Factory;
import consent.UpdateUserConsentUseCase;

/**
 * Creates a new ConsentViewModel on every get(). The provider named for the consent matrix
 * actually supplies a FetchUserConsentsUseCase.
 */
public final class ConsentViewModelFactory implements Factory<ConsentViewModel> {
    private final DataStore<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider;

    private final DataStore<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider;

    public ConsentViewModelFactory(DataStore<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider,
            DataStore<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider) {
        this.getConsentMatrixUseCaseProvider = getConsentMatrixUseCaseProvider;
        this.updateUserConsentUseCaseProvider = updateUserConsentUseCaseProvider;
    }

    public static ConsentViewModelFactory create(
            DataStore<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider,
            DataStore<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider) {
        return new ConsentViewModelFactory(getConsentMatrixUseCaseProvider, updateUserConsentUseCaseProvider);
    }

    /**
     * The argument order must match the ConsentViewModel constructor: the fetch use case first,
     * then the update use case.
     */
    public static ConsentViewModel newInstance(FetchUserConsentsUseCase getConsentMatrixUseCase,
            UpdateUserConsentUseCase updateUserConsentUseCase) {
        return new ConsentViewModel(getConsentMatrixUseCase, updateUserConsentUseCase);
    }

    @Override
    public ConsentViewModel get() {
        // Both providers are read on each call, the fetch use case before the update use case, so
        // each view model gets whatever those providers hand out at that moment.
        return newInstance(getConsentMatrixUseCaseProvider.get(), updateUserConsentUseCaseProvider.get());
    }
}
