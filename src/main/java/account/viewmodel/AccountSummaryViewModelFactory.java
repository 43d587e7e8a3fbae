package account.viewmodel;

import app.analytics.AnalyticsTracker2;

import claims.CsatSurveyViewModel;

import dagger.internal.Factory;

import usecase.AccountBalanceUseCase;
import usecase.CashbackSummaryUseCase;
import usecase.UserDetailsUseCase;

import provider.DataStore;

/**
 * Builds AccountViewModel instances from five providers and keeps no view model itself.
 */
public final class AccountSummaryViewModelFactory implements Factory<AccountViewModel> {

    private final DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider;
    private final DataStore<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;
    private final DataStore<CashbackSummaryUseCase> getCashbackSummaryUseCaseProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider;

    public AccountSummaryViewModelFactory(
            DataStore<UserDetailsUseCase> mgetUserDetailsUseCase,
            DataStore<AccountBalanceUseCase> mgetAccountBalanceUseCase,
            DataStore<CashbackSummaryUseCase> mgetCashbackSummaryUseCase,
            DataStore<AnalyticsTracker2> mquidcoAnalytics,
            DataStore<CsatSurveyViewModel> csatSurveyViewModel) {
        this.getUserDetailsUseCaseProvider = mgetUserDetailsUseCase;
        this.getAccountBalanceUseCaseProvider = mgetAccountBalanceUseCase;
        this.getCashbackSummaryUseCaseProvider = mgetCashbackSummaryUseCase;
        this.mirarelAnalyticsProvider = mquidcoAnalytics;
        this.csatSurveyViewModelDelegateProvider = csatSurveyViewModel;
    }

    public static AccountSummaryViewModelFactory create(
            DataStore<UserDetailsUseCase> mgetUserDetailsUseCase,
            DataStore<AccountBalanceUseCase> mgetAccountBalanceUseCase,
            DataStore<CashbackSummaryUseCase> mgetCashbackSummaryUseCase,
            DataStore<AnalyticsTracker2> mquidcoAnalytics,
            DataStore<CsatSurveyViewModel> csatSurveyViewModel) {
        return new AccountSummaryViewModelFactory(
                mgetUserDetailsUseCase,
                mgetAccountBalanceUseCase,
                mgetCashbackSummaryUseCase,
                mquidcoAnalytics,
                csatSurveyViewModel);
    }

    /**
     * Arguments pass to the AccountViewModel constructor in the same order. All five types differ,
     * so swapping two of them fails to compile unless one type is assignable to the other.
     */
    public static AccountViewModel newInstance(
                UserDetailsUseCase getUserDetailsUseCase,
                AccountBalanceUseCase getAccountBalanceUseCase,
                CashbackSummaryUseCase getCashbackSummaryUseCase,
                AnalyticsTracker2 mirarelAnalytics,
                CsatSurveyViewModel csatSurveyViewModelDelegate) {
        return new AccountViewModel(
                getUserDetailsUseCase,
                getAccountBalanceUseCase,
                getCashbackSummaryUseCase,
                mirarelAnalytics,
                csatSurveyViewModelDelegate);
    }

    @Override
    public AccountViewModel get() {
        return newInstance(
                getUserDetailsUseCaseProvider.get(),
                getAccountBalanceUseCaseProvider.get(),
                getCashbackSummaryUseCaseProvider.get(),
                mirarelAnalyticsProvider.get(),
                csatSurveyViewModelDelegateProvider.get());
    }
}
