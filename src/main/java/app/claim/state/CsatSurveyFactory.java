package app.claim.state;

import claims.CsatSurveyViewModel;

import dagger.internal.Factory;

import provider.DataStore;

import usecase.GetUserDetailsUseCase;

/**
 * Builds NewClaimViewModel from a CsatSurveyViewModel delegate and a GetUserDetailsUseCase.
 */
public final class CsatSurveyFactory implements Factory<NewClaimViewModel> {

    private final DataStore<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider;
    private final DataStore<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    public CsatSurveyFactory(DataStore<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider, DataStore<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
        this.csatSurveyViewModelDelegateProvider = csatSurveyViewModelDelegateProvider;
        this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    }

    @Override
    public NewClaimViewModel get() {
        // Both stores are read on every get(), and newInstance always constructs, so each call
        // returns a separate view model.
        return newInstance(csatSurveyViewModelDelegateProvider.get(), getUserDetailsUseCaseProvider.get());
    }

    public static CsatSurveyFactory create(DataStore<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider, DataStore<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
        return new CsatSurveyFactory(csatSurveyViewModelDelegateProvider, getUserDetailsUseCaseProvider);
    }

    public static NewClaimViewModel newInstance(CsatSurveyViewModel csatSurveyViewModelDelegate, GetUserDetailsUseCase getUserDetailsUseCase) {
        return new NewClaimViewModel(csatSurveyViewModelDelegate, getUserDetailsUseCase);
    }

}
