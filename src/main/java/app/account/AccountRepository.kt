/*
 * Wraps a remote data source into RxJava Single and Completable calls for balances, payment
 * accounts, statements, boosts, withdrawals and favourites. Each read turns the source stream into
 * a Single with singleOrError, sometimes mapping the payload to a narrower model. Each write runs
 * checkIsOk on every emitted response, then keeps only completion via ignoreElements. Withdrawal
 * calls inspect the response body and raise an ApiError instead of succeeding. No state is held
 * besides the injected source.
 */
package app.account

import app.account2.ApiError
import app.api.MirarelRepository
import app.util3.checkIsOk
import com.mirarel.data.model.AccountBalance
import com.mirarel.data.model.BACSDetails
import com.mirarel.data.model.CashbackSummary
import com.mirarel.data.model.DeleteFavouritePostDetails
import com.mirarel.data.model.PaymentMethods
import com.mirarel.data.model.WithdrawCashOutFundsDetails
import com.mirarel.data.remote.model.requests.AccountActivityRequest
import com.mirarel.data.remote.model.requests.AccountStatementRequest
import com.mirarel.data.remote.model.requests.WithdrawFundsRequest
import com.mirarel.data.remote.model.responses.AccountStatementResponse
import com.mirarel.data.remote.model.responses.Boosts
import com.mirarel.data.remote.model.responses.CashOutPartnersRateResponse
import com.mirarel.data.remote.model.responses.WithdrawCashOutFundsResponse
import com.mirarel.data.remote.model.responses.WithdrawFundsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Handles account-related network operations.
 */
class AccountRepository(private val networkManager: MirarelRepository) {

    /**
     * singleOrError fails the Single if the source completes without an item or emits more than
     * one.
     */
    fun getCashOutPartnersRate(): Single<CashOutPartnersRateResponse> =
        networkManager.getCashOutPartnersRate()
            .singleOrError()

    fun getUserBalance(): Single<AccountBalance> =
        networkManager.getUserBalance()
            .singleOrError()

    /**
     * Only the converted PaymentMethods reaches subscribers; the raw response is dropped after
     * toPaymentMethods.
     */
    fun getPaymentAccount(): Single<PaymentMethods> =
        networkManager.paymentAccounts()
            .singleOrError()
            .map { it.toPaymentMethods() }

    fun getStatements(
        request: AccountStatementRequest
    ): Single<AccountStatementResponse> =
        networkManager.getAccountStatements(request)
            .singleOrError()

    /**
     * The activity response is fetched in full, but only its cashbackSummary is passed on.
     */
    fun getCashbackSummary(request: AccountActivityRequest): Single<CashbackSummary> =
        networkManager.getUserActivities(request)
            .singleOrError()
            .map { it.cashbackSummary }

    /**
     * doOnNext runs checkIsOk on each response; an exception thrown there ends the Completable
     * with that error, and otherwise ignoreElements discards the body.
     */
    fun addBACS(parameter: BACSDetails): Completable =
        networkManager.createBACS(parameter)
            .doOnNext { it.checkIsOk() }
            .ignoreElements()

    fun replaceBACS(parameter: BACSDetails): Completable =
        networkManager.replaceBACS(parameter)
            .doOnNext { it.checkIsOk() }
            .ignoreElements()

    fun getBoosts(): Single<List<Boosts>> =
        networkManager.getBoosts()
            .singleOrError()
            .map { it.boostsOrdered }

    /**
     * type is passed through unchanged to the source alongside the request body.
     */
    fun withdrawFunds(
        type: String,
        withdrawFundsRequest: WithdrawFundsRequest
    ): Single<WithdrawFundsResponse> =
        networkManager.withdrawFunds(type, withdrawFundsRequest)
            .singleOrError()
            .doOnSuccess {
                // Throwing inside doOnSuccess makes the Single signal onError instead of success,
                // so a response carrying an exception or an empty body never reaches subscribers
                // as a result.
                if (it.hasException() || it.hasEmptyResponse()) {
                    // Code -1 marks the error; the message is the first exception's message, or
                    // null when the response has no exception list.
                    throw ApiError(-1, it.exception?.get(0)?.message)
                }
            }

    fun withdrawCashOutFunds(request: WithdrawCashOutFundsDetails): Single<WithdrawCashOutFundsResponse> =
        networkManager.withdrawCashOutFunds(request)
            .singleOrError()
            .doOnSuccess {
                if (it.hasException() || it.hasEmptyResponse()) {
                    throw ApiError(-1, it.exception?.get(0)?.message)
                }
            }

    fun deleteFavourite(request: DeleteFavouritePostDetails): Completable =
        networkManager.deleteFavourite(request)
            .doOnNext { it.checkIsOk() }
            .ignoreElements()

    fun createPayPalPaymentAccount(authCode: String): Completable =
        networkManager.createPayPalPaymentAccount(authCode)
            .doOnNext { it.checkIsOk() }
            .ignoreElements()

    fun deletePayPalAccount(): Completable =
        networkManager.deletePayPalPaymentAccount()
            .doOnNext { it.checkIsOk() }
            .ignoreElements()

    fun deleteBACS(): Completable =
        networkManager.deleteBACS()
            .doOnNext { it.checkIsOk() }
            .ignoreElements()

    /**
     * Unlike the other deletes, this returns Single<Unit> and has no checkIsOk step.
     */
    fun deleteStatement(id: Long): Single<Unit> =
        networkManager.deleteWithdrawal(id).singleOrError()
}
