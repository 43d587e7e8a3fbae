/*
 * Supplies NewClaimViewModel instances to the dependency graph. get pulls the CsatSurveyViewModel
 * delegate and the UserDetailsUseCase from their Providers and passes them to newInstance, which
 * does the actual construction, so each get call yields a new view model. create is a static alias
 * of the constructor.
 */
package app.claim.state;

import claims.CsatSurveyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.UserDetailsUseCase;

/**
 * Builds NewClaimViewModel from a CsatSurveyViewModel delegate and a UserDetailsUseCase.
 */
public final class CsatSurveyFactory implements Factory<NewClaimViewModel> {

    private final Provider<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider;
    private final Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider;

    public CsatSurveyFactory(Provider<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider, Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider) {
        this.csatSurveyViewModelDelegateProvider = csatSurveyViewModelDelegateProvider;
        this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    }

    @Override
    public NewClaimViewModel get() {
        // The delegate is requested before the use case, and both are fetched again on every call.
        return newInstance(csatSurveyViewModelDelegateProvider.get(), getUserDetailsUseCaseProvider.get());
    }

    public static CsatSurveyFactory create(Provider<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider, Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider) {
        return new CsatSurveyFactory(csatSurveyViewModelDelegateProvider, getUserDetailsUseCaseProvider);
    }

    /**
     * Builds the view model from ready values, for callers that hold no Providers.
     */
    public static NewClaimViewModel newInstance(CsatSurveyViewModel csatSurveyViewModelDelegate, UserDetailsUseCase getUserDetailsUseCase) {
        return new NewClaimViewModel(csatSurveyViewModelDelegate, getUserDetailsUseCase);
    }

}
