/*
 * Supplies ConsentViewModel instances for Dagger: the constructor only stores the two use-case
 * providers, and each get() resolves both of them and passes the results to newInstance, which
 * calls the view model constructor.
 */
package app.home;

import app.state.FetchUserConsentsUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.consent.UpdateUserConsentUseCase;

public final class ConsentViewModelFactory implements Factory<ConsentViewModel> {
    /**
     * Typed FetchUserConsentsUseCase despite its name; its value becomes the view model's first
     * constructor argument.
     */
    private final Provider<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider;

    private final Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider;

    public ConsentViewModelFactory(Provider<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider,
            Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider) {
        this.getConsentMatrixUseCaseProvider = getConsentMatrixUseCaseProvider;
        this.updateUserConsentUseCaseProvider = updateUserConsentUseCaseProvider;
    }

    public static ConsentViewModelFactory create(
            Provider<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider,
            Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider) {
        return new ConsentViewModelFactory(getConsentMatrixUseCaseProvider, updateUserConsentUseCaseProvider);
    }

    public static ConsentViewModel newInstance(FetchUserConsentsUseCase getConsentMatrixUseCase,
            UpdateUserConsentUseCase updateUserConsentUseCase) {
        return new ConsentViewModel(getConsentMatrixUseCase, updateUserConsentUseCase);
    }

    @Override
    public ConsentViewModel get() {
        // Both providers are called on every get(), so each call builds a new view model.
        return newInstance(getConsentMatrixUseCaseProvider.get(), updateUserConsentUseCaseProvider.get());
    }
}
