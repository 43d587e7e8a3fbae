/*
 * Dagger factory that builds a ClaimsViewModel from a UserClaimsUseCase and a CsatSurveyViewModel
 * delegate, each supplied by a provider held since construction. get takes one value from each
 * provider and passes them to newInstance, which calls the constructor in that argument order.
 */
package claims;

import javax.inject.Provider;

import dagger.internal.Factory;

import usecase.UserClaimsUseCase;

public final class ClaimsViewModelFactory implements Factory<ClaimsViewModel> {
  private final Provider<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider;
  private final Provider<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider;

  public ClaimsViewModelFactory(final Provider<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider, final Provider<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider) {
    this.getUserClaimActivitiesUseCaseProvider = getUserClaimActivitiesUseCaseProvider;
    this.csatSurveyViewModelDelegateProvider = csatSurveyViewModelDelegateProvider;
  }
  
  public static ClaimsViewModelFactory create(final Provider<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider, final Provider<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider) {
    return new ClaimsViewModelFactory(getUserClaimActivitiesUseCaseProvider, csatSurveyViewModelDelegateProvider);
  }
  
  /**
   * Because it is static, callers that already hold both dependencies can build the view model
   * without providers.
   */
  public static ClaimsViewModel newInstance(final UserClaimsUseCase getUserClaimActivitiesUseCase, final CsatSurveyViewModel csatSurveyViewModelDelegate) {
    return new ClaimsViewModel(getUserClaimActivitiesUseCase, csatSurveyViewModelDelegate);
  }
  
  @Override
  public ClaimsViewModel get() {
    return newInstance(this.getUserClaimActivitiesUseCaseProvider.get(), this.csatSurveyViewModelDelegateProvider.get());
  }
}
