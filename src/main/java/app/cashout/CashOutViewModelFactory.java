/*
 * Dagger-style factory for WithdrawCashOutViewModel. It holds providers for an analytics tracker,
 * a user-details use case and a withdraw use case. get() resolves all three at call time, in
 * constructor order, and hands them to newInstance, which builds a new view model; create gives
 * the same wiring as the constructor.
 */
package app.cashout;

import app.analytics.AnalyticsTracker2;

import javax.inject.Provider;

import usecase.UserDetailsUseCase;

import app.withdraw.WithdrawCashOutFundsUseCase;

public final class CashOutViewModelFactory implements dagger.internal.Factory<WithdrawCashOutViewModel> {
  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  private final Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<WithdrawCashOutFundsUseCase> withdrawCashOutFundsUseCaseProvider;

  public CashOutViewModelFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
      Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<WithdrawCashOutFundsUseCase> withdrawCashOutFundsUseCaseProvider) {
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.withdrawCashOutFundsUseCaseProvider = withdrawCashOutFundsUseCaseProvider;
  }

  public static CashOutViewModelFactory create(
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
      Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<WithdrawCashOutFundsUseCase> withdrawCashOutFundsUseCaseProvider) {
    return new CashOutViewModelFactory(mirarelAnalyticsProvider, getUserDetailsUseCaseProvider, withdrawCashOutFundsUseCaseProvider);
  }

  /**
   * Skips the providers entirely and passes its three arguments positionally to the view model
   * constructor, so changing that constructor's parameter list needs the same change here and in
   * get().
   */
  public static WithdrawCashOutViewModel newInstance(AnalyticsTracker2 mirarelAnalytics,
      UserDetailsUseCase getUserDetailsUseCase,
      WithdrawCashOutFundsUseCase withdrawCashOutFundsUseCase) {
    return new WithdrawCashOutViewModel(mirarelAnalytics, getUserDetailsUseCase, withdrawCashOutFundsUseCase);
  }

  @Override
  public WithdrawCashOutViewModel get() {
    // Each provider is queried once per call, so the view model receives whatever instances the
    // providers supply at that moment, and a throwing provider stops construction before the view
    // model exists.
    return newInstance(mirarelAnalyticsProvider.get(), getUserDetailsUseCaseProvider.get(), withdrawCashOutFundsUseCaseProvider.get());
  }
}
