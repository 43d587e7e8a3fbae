package app.cashout;

import app.analytics.AnalyticsTracker2;

import inject.DataStore;

import usecase.UserDetailsUseCase;

import withdraw.WithdrawCashOutFundsUseCase;

/**
 * Supplies a WithdrawCashOutViewModel with its analytics and two use cases. The constructor,
 * create and newInstance all take them in that same order.
 */
public final class CashOutViewModelFactory implements dagger.internal.e_2<WithdrawCashOutViewModel> {
  private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

  private final DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final DataStore<WithdrawCashOutFundsUseCase> withdrawCashOutFundsUseCaseProvider;

  public CashOutViewModelFactory(DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
      DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider,
      DataStore<WithdrawCashOutFundsUseCase> withdrawCashOutFundsUseCaseProvider) {
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.withdrawCashOutFundsUseCaseProvider = withdrawCashOutFundsUseCaseProvider;
  }

  public static CashOutViewModelFactory create(
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
      DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider,
      DataStore<WithdrawCashOutFundsUseCase> withdrawCashOutFundsUseCaseProvider) {
    return new CashOutViewModelFactory(mirarelAnalyticsProvider, getUserDetailsUseCaseProvider, withdrawCashOutFundsUseCaseProvider);
  }

  public static WithdrawCashOutViewModel newInstance(AnalyticsTracker2 mirarelAnalytics,
      UserDetailsUseCase getUserDetailsUseCase,
      WithdrawCashOutFundsUseCase withdrawCashOutFundsUseCase) {
    return new WithdrawCashOutViewModel(mirarelAnalytics, getUserDetailsUseCase, withdrawCashOutFundsUseCase);
  }

  @Override
  public WithdrawCashOutViewModel get() {
    // Every call reads all three providers and builds a new view model, so callers must keep the
    // result if they need a single instance.
    return newInstance(mirarelAnalyticsProvider.get(), getUserDetailsUseCaseProvider.get(), withdrawCashOutFundsUseCaseProvider.get());
  }
}
