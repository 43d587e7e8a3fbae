package statement;

import app.analytics.AnalyticsTracker2;
import usecase.AccountBalanceUseCase;
import usecase.AccountStatementUseCase;
import usecase.DeleteStatementUseCase;

import cl.a_2;

/**
 * Dagger factory. Each get() reads every provider again and builds a new StatementViewModel.
 * Whether the dependencies are shared between view models depends on each provider's scope.
 */
public final class StatementViewModelFactory implements dagger.internal.e_2<StatementViewModel> {
    private final a_2<DeleteStatementUseCase> deleteStatementUseCaseProvider;
    private final a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final a_2<AccountStatementUseCase> getStatementsUseCaseProvider;
    private final a_2<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;

    public StatementViewModelFactory(a_2<AnalyticsTracker2> mirarelAnalyticsProvider, a_2<AccountBalanceUseCase> getAccountBalanceUseCaseProvider, a_2<AccountStatementUseCase> getStatementsUseCaseProvider, a_2<DeleteStatementUseCase> deleteStatementUseCaseProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
        this.getStatementsUseCaseProvider = getStatementsUseCaseProvider;
        this.deleteStatementUseCaseProvider = deleteStatementUseCaseProvider;
    }

    public static StatementViewModelFactory create(a_2<AnalyticsTracker2> mirarelAnalyticsProvider, a_2<AccountBalanceUseCase> getAccountBalanceUseCaseProvider, a_2<AccountStatementUseCase> getStatementsUseCaseProvider, a_2<DeleteStatementUseCase> deleteStatementUseCaseProvider) {
        return new StatementViewModelFactory(mirarelAnalyticsProvider, getAccountBalanceUseCaseProvider, getStatementsUseCaseProvider, deleteStatementUseCaseProvider);
    }

    @Override
    public StatementViewModel get() {
        // Providers are read in constructor parameter order, which differs from the field order:
        // analytics, balance, statements, delete.
        return StatementViewModelFactory.newInstance(this.mirarelAnalyticsProvider.get(), this.getAccountBalanceUseCaseProvider.get(), this.getStatementsUseCaseProvider.get(), this.deleteStatementUseCaseProvider.get());
    }

    /**
     * Builds from instances the caller already holds, without reading any provider.
     */
    public static StatementViewModel newInstance(AnalyticsTracker2 mirarelAnalytics, AccountBalanceUseCase getAccountBalanceUseCase, AccountStatementUseCase getStatementsUseCase, DeleteStatementUseCase deleteStatementUseCase) {
        return new StatementViewModel(mirarelAnalytics, getAccountBalanceUseCase, getStatementsUseCase, deleteStatementUseCase);
    }
}
