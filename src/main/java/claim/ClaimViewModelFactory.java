/*
 * Builds ClaimSubmitViewModel instances for dependency injection from three use-case providers.
 * The injection graph calls create to wrap the providers and then get() each time a view model is
 * needed; get() resolves every provider at that moment and hands the results to newInstance, which
 * holds this class's one constructor call.
 */
package claim;

import app.claims.GetClaimActivitiesUseCase;
import app.claims.GetClaimFormUseCase;
import app.claims.SubmitClaimUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClaimViewModelFactory implements Factory<ClaimSubmitViewModel> {
    private final Provider<GetClaimActivitiesUseCase> getClaimActivitiesUseCaseProvider;
    private final Provider<GetClaimFormUseCase> getClaimFormUseCaseProvider;
    private final Provider<SubmitClaimUseCase> submitClaimUseCaseProvider;

    public ClaimViewModelFactory(Provider<GetClaimActivitiesUseCase> getClaimActivitiesUseCaseProvider, Provider<GetClaimFormUseCase> getClaimFormUseCaseProvider, Provider<SubmitClaimUseCase> submitClaimUseCaseProvider) {
        this.getClaimActivitiesUseCaseProvider = getClaimActivitiesUseCaseProvider;
        this.getClaimFormUseCaseProvider = getClaimFormUseCaseProvider;
        this.submitClaimUseCaseProvider = submitClaimUseCaseProvider;
    }

    @Override
    public ClaimSubmitViewModel get() {
        return newInstance(this.getClaimActivitiesUseCaseProvider.get(), this.getClaimFormUseCaseProvider.get(), this.submitClaimUseCaseProvider.get());
    }

    /**
     * Stores the providers only, so none is resolved until get() is first invoked.
     */
    public static ClaimViewModelFactory create(Provider<GetClaimActivitiesUseCase> getClaimActivitiesUseCaseProvider, Provider<GetClaimFormUseCase> getClaimFormUseCaseProvider, Provider<SubmitClaimUseCase> submitClaimUseCaseProvider) {
        return new ClaimViewModelFactory(getClaimActivitiesUseCaseProvider, getClaimFormUseCaseProvider, submitClaimUseCaseProvider);
    }

    /**
     * Static so callers that already hold the use cases can build the view model without
     * providers; arguments go in the constructor's order of activities, form, then submit.
     */
    public static ClaimSubmitViewModel newInstance(GetClaimActivitiesUseCase getClaimActivitiesUseCase, GetClaimFormUseCase getClaimFormUseCase, SubmitClaimUseCase submitClaimUseCase) {
        return new ClaimSubmitViewModel(getClaimActivitiesUseCase, getClaimFormUseCase, submitClaimUseCase);
    }
}
