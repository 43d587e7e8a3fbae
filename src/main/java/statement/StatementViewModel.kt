/*
 * Drives the account statement screen. On creation it records a screen view, then loads the
 * balance and the first page of statements, reporting each request's progress through its own
 * LiveData stream. Statement paging shares the page, hasNext and isLoadingMore fields: the first
 * load and a retry post Success to replace the list, and later pages post AppendData to extend it.
 * Every subscription is scoped to this view model through AutoDispose.
 */
package statement

import app.analytics.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.AccountBalance
import com.mirarel.data.remote.model.requests.AccountStatementRequest
import autodispose2.AutoDispose
import app.injection.UiResult
import usecase.AccountBalanceUseCase
import usecase.AccountStatementUseCase
import usecase.DeleteStatementUseCase

class StatementViewModel(
    mirarelAnalytics: AnalyticsTracker2,
    private val getAccountBalanceUseCase: AccountBalanceUseCase,
    private val getStatementsUseCase: AccountStatementUseCase,
    private val deleteStatementUseCase: DeleteStatementUseCase
) : BaseViewModel() {

    private val _showStatements = MutableLiveData<StatementViewState>()
    val showStatements: LiveData<StatementViewState> = _showStatements

    private val _deleteStatement = MutableLiveData<UiResult<Unit>>()
    val deleteStatement: LiveData<UiResult<Unit>> = _deleteStatement

    private val _getBalance = MutableLiveData<UiResult<AccountBalance>>()
    val getBalance: LiveData<UiResult<AccountBalance>> = _getBalance

    /**
     * page is the next page to request. It starts at 1 and advances only after a successful
     * response, so after the first load succeeds it is 2.
     */
    private var pageSize = 20
    private var page = 1
    /**
     * hasNext stays false until a response reports more pages, so fetchNextStatements does nothing
     * before the first page has loaded.
     */
    private var hasNext = false
    private var isLoadingMore = false

    init {
        mirarelAnalytics.trackScreen("Statement")
        getUserBalance()
        fetchStatements()
    }

    fun fetchNextStatements() {
        // The isLoadingMore guard drops repeat calls while a page request is in flight, so the
        // same page is not requested twice.
        if (hasNext && !isLoadingMore) {
            isLoadingMore = true
            getStatementsUseCase(AccountStatementRequest(page, pageSize))
                .doOnSubscribe { _showStatements.postValue(StatementViewState.FootLoading) }
                .to(AutoDispose.autoDisposable(this))
                .subscribe({
                    _showStatements.postValue(StatementViewState.AppendData(it.accountStatements))
                    hasNext = it.meta.hasMorePages()
                    page++
                    isLoadingMore = false
                }, {
                    // page is not advanced on failure, so the next call asks for the same page
                    // again.
                    isLoadingMore = false
                    _showStatements.postValue(StatementViewState.Error(it.toApiError()))
                })
        }
    }

    fun deleteStatement(statementId: Long) {
        deleteStatementUseCase(statementId)
            .doOnSubscribe { _deleteStatement.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                _deleteStatement.postValue(UiResult.Success(it))
            }, {
                _deleteStatement.postValue(UiResult.Failure(it.toApiError()))
            })
    }

    fun onRetryClicked() {
        // Resetting page to 1 makes fetchStatements request the first page and post Success, which
        // replaces the shown list. hasNext keeps its old value until that response arrives.
        page = 1
        getUserBalance()
        fetchStatements()
    }

    private fun fetchStatements() {
        // This has no isLoadingMore guard, and it posts Loading rather than FootLoading.
        getStatementsUseCase(AccountStatementRequest(page, pageSize))
            .doOnSubscribe { _showStatements.postValue(StatementViewState.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                _showStatements.postValue(StatementViewState.Success(it.accountStatements))
                hasNext = it.meta.hasMorePages()
                page++
            }, {
                _showStatements.postValue(StatementViewState.Error(it.toApiError()))
            })
    }

    private fun getUserBalance() {
        getAccountBalanceUseCase(Unit)
            .doOnSubscribe { _getBalance.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                _getBalance.postValue(UiResult.Success(it))
            }, {
                _getBalance.postValue(UiResult.Failure(it.toApiError()))
            })
    }
}
