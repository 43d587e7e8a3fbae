/*
 * Builds StatementViewModel instances for Dagger from four providers: analytics, account balance,
 * statements and delete. The constructor and create only store the providers. get() resolves each
 * provider once per call and passes the results to newInstance, which invokes the view model
 * constructor. Because newInstance is static, code that already holds the four dependencies can
 * build a view model directly.
 */
package statement;

import app.analytics.AnalyticsTracker2;
import usecase.AccountBalanceUseCase;
import usecase.AccountStatementUseCase;
import usecase.DeleteStatementUseCase;

import javax.inject.Provider;

/**
 * Every get() call returns a new StatementViewModel, because this factory caches no instance.
 */
public final class StatementViewModelFactory implements dagger.internal.Factory<StatementViewModel> {
    /**
     * The fields are declared in a different order from the parameters. The order used by the
     * constructor, create, get and newInstance is analytics, balance, statements, then delete.
     */
    private final Provider<DeleteStatementUseCase> deleteStatementUseCaseProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<AccountStatementUseCase> getStatementsUseCaseProvider;
    private final Provider<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;

    public StatementViewModelFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<AccountBalanceUseCase> getAccountBalanceUseCaseProvider, Provider<AccountStatementUseCase> getStatementsUseCaseProvider, Provider<DeleteStatementUseCase> deleteStatementUseCaseProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
        this.getStatementsUseCaseProvider = getStatementsUseCaseProvider;
        this.deleteStatementUseCaseProvider = deleteStatementUseCaseProvider;
    }

    public static StatementViewModelFactory create(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<AccountBalanceUseCase> getAccountBalanceUseCaseProvider, Provider<AccountStatementUseCase> getStatementsUseCaseProvider, Provider<DeleteStatementUseCase> deleteStatementUseCaseProvider) {
        return new StatementViewModelFactory(mirarelAnalyticsProvider, getAccountBalanceUseCaseProvider, getStatementsUseCaseProvider, deleteStatementUseCaseProvider);
    }

    @Override
    public StatementViewModel get() {
        // Providers are asked left to right in argument order, once each per call.
        return StatementViewModelFactory.newInstance(this.mirarelAnalyticsProvider.get(), this.getAccountBalanceUseCaseProvider.get(), this.getStatementsUseCaseProvider.get(), this.deleteStatementUseCaseProvider.get());
    }

    /**
     * Passes its four arguments straight to the StatementViewModel constructor in the same order.
     */
    public static StatementViewModel newInstance(AnalyticsTracker2 mirarelAnalytics, AccountBalanceUseCase getAccountBalanceUseCase, AccountStatementUseCase getStatementsUseCase, DeleteStatementUseCase deleteStatementUseCase) {
        return new StatementViewModel(mirarelAnalytics, getAccountBalanceUseCase, getStatementsUseCase, deleteStatementUseCase);
    }
}
