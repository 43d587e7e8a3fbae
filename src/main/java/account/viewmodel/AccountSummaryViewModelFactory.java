/*
 * Builds AccountViewModel instances from five providers: the user details, account balance and
 * cashback summary use cases, an analytics tracker and a survey view model delegate. The factory
 * only holds the providers; each get call asks every provider again and passes the results, in
 * constructor order, to newInstance. The static create and newInstance let callers build the
 * factory or a view model directly, without an existing instance.
 */
package account.viewmodel;

import app.analytics.AnalyticsTracker2;

import claims.CsatSurveyViewModel;

import dagger.internal.Factory;

import usecase.AccountBalanceUseCase;
import usecase.CashbackSummaryUseCase;
import usecase.UserDetailsUseCase;

import javax.inject.Provider;

public final class AccountSummaryViewModelFactory implements Factory<AccountViewModel> {

    private final Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider;
    private final Provider<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;
    private final Provider<CashbackSummaryUseCase> getCashbackSummaryUseCaseProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<CsatSurveyViewModel> csatSurveyViewModelDelegateProvider;

    /**
     * Each argument is stored unchanged with no null check, so a null provider surfaces only when
     * get calls it, as a NullPointerException.
     */
    public AccountSummaryViewModelFactory(
            Provider<UserDetailsUseCase> getUserDetailsUseCase,
            Provider<AccountBalanceUseCase> getAccountBalanceUseCase,
            Provider<CashbackSummaryUseCase> getCashbackSummaryUseCase,
            Provider<AnalyticsTracker2> mquidcoAnalytics,
            Provider<CsatSurveyViewModel> csatSurveyViewModel) {
        this.getUserDetailsUseCaseProvider = getUserDetailsUseCase;
        this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCase;
        this.getCashbackSummaryUseCaseProvider = getCashbackSummaryUseCase;
        this.mirarelAnalyticsProvider = mquidcoAnalytics;
        this.csatSurveyViewModelDelegateProvider = csatSurveyViewModel;
    }

    public static AccountSummaryViewModelFactory create(
            Provider<UserDetailsUseCase> getUserDetailsUseCase,
            Provider<AccountBalanceUseCase> getAccountBalanceUseCase,
            Provider<CashbackSummaryUseCase> getCashbackSummaryUseCase,
            Provider<AnalyticsTracker2> mquidcoAnalytics,
            Provider<CsatSurveyViewModel> csatSurveyViewModel) {
        return new AccountSummaryViewModelFactory(
                getUserDetailsUseCase,
                getAccountBalanceUseCase,
                getCashbackSummaryUseCase,
                mquidcoAnalytics,
                csatSurveyViewModel);
    }

    /**
     * Static, so a view model can be built from dependencies that are already resolved, without a
     * factory instance; the argument order mirrors the AccountViewModel constructor.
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
        // Every get call invokes each provider's get once, so whether the new view model shares
        // dependencies with earlier ones depends on how each provider is bound.
        return newInstance(
                getUserDetailsUseCaseProvider.get(),
                getAccountBalanceUseCaseProvider.get(),
                getCashbackSummaryUseCaseProvider.get(),
                mirarelAnalyticsProvider.get(),
                csatSurveyViewModelDelegateProvider.get());
    }
}
