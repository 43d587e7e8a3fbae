/*
 * Checks bank details the user enters, then sends them as a new account or as a replacement
 * through the matching use case. Each submit runs all four field checks, and any check that fails
 * sets inputFieldError, which stops the request. Valid input subscribes to the use case, which
 * posts Loading and then Success or Failure to the add or replace state. The subscription is bound
 * to this view model through AutoDispose. Set isParentSettings before submitting, because the
 * success analytics read it for their label.
 */
package account.payment.bacs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.UiResult
import app.util.InputValidator
import io.reactivex.rxjava3.disposables.Disposable
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.BACSDetails
import autodispose2.AutoDispose
import usecase.AddBacsUseCase
import usecase.ReplaceBacsUseCase

class BacsAccountViewModel(
    private val addBacsUseCase: AddBacsUseCase,
    private val replaceBacsUseCase: ReplaceBacsUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
) : BaseViewModel() {

    private val _addBACSViewState = MutableLiveData<UiResult<Unit>>()
    val addBACSViewState: LiveData<UiResult<Unit>> = _addBACSViewState
    private val _replaceBACSViewState = MutableLiveData<UiResult<Unit>>()
    val replaceBACSViewState: LiveData<UiResult<Unit>> = _replaceBACSViewState
    private val _inputFieldError = MutableLiveData<BacsInputError>()
    val inputFieldError: LiveData<BacsInputError> = _inputFieldError
    /**
     * Left at true, success events carry the label "settings"; set to false, they carry
     * "withdraw_balance".
     */
    var isParentSettings: Boolean = true

    init {
        mirarelAnalytics.trackScreen("Add BACS")
    }

    /**
     * The Disposable is unused and is only here to fit the doOnSubscribe callback signature;
     * postValue lets these callbacks run on any thread.
     */
    private fun onAddStarted(disposable: Disposable) {
        _addBACSViewState.postValue(UiResult.Loading)
    }

    private fun onAddSuccess() {
        mirarelAnalytics.trackEvent(
            "bank_account_successfully_added",
            screenAttribute
        )
        _addBACSViewState.postValue(UiResult.Success(Unit))
    }

    private fun onAddError(throwable: Throwable) {
        val error = throwable.toApiError()
        _addBACSViewState.postValue(UiResult.Failure(error))
    }

    /**
     * This is rebuilt on each access, so a later change to isParentSettings affects the events
     * that follow.
     */
    private val screenAttribute: Map<String, String>
        get() = mapOf("label" to if (isParentSettings) "settings" else "withdraw_balance")

    private fun onReplaceStarted(disposable: Disposable) {
        _replaceBACSViewState.postValue(UiResult.Loading)
    }

    private fun onReplaceSuccess() {
        mirarelAnalytics.trackEvent(
            "bank_account_successfully_replaced",
            screenAttribute
        )
        _replaceBACSViewState.postValue(UiResult.Success(Unit))
    }

    private fun onReplaceError(throwable: Throwable) {
        val error = throwable.toApiError()
        _replaceBACSViewState.postValue(UiResult.Failure(error))
    }

    /**
     * All four checks run before the results are combined, so every failing field writes its own
     * error. With an empty name and the password "abc", NameEmpty is set and then PasswordInvalid,
     * and the latter stays held.
     */
    private fun validate(bacs: BACSDetails): Boolean {
        val validName = validateName(bacs)
        val validAccount = validateAccount(bacs)
        val validSortCode = validateSortCode(bacs)
        val validPassword = validatePassword(bacs)
        return validName &&
                validAccount &&
                validSortCode &&
                validPassword
    }

    /**
     * A null or blank account gives AccountEmpty. A non-blank account that InputValidator rejects
     * gives the general Invalid error, not a field-specific one.
     */
    private fun validateAccount(bacs: BACSDetails): Boolean = when {
        bacs.account.isNullOrBlank() -> {
            _inputFieldError.value = BacsInputError.AccountEmpty
            false
        }
        InputValidator.isValidAccountNumber(bacs.account.toString()) -> {
            true
        }
        else -> {
            _inputFieldError.value = BacsInputError.Invalid
            false
        }
    }

    private fun validateName(bacs: BACSDetails): Boolean = when {
        bacs.name.isNullOrBlank() -> {
            _inputFieldError.value = BacsInputError.NameEmpty
            false
        }
        InputValidator.isValidAccountName(bacs.name ?: "") -> {
            true
        }
        else -> {
            _inputFieldError.value = BacsInputError.NameInvalid
            false
        }
    }

    private fun validatePassword(bacs: BACSDetails): Boolean = when {
        bacs.password.isNullOrBlank() -> {
            _inputFieldError.value = BacsInputError.PasswordEmpty
            false
        }
        // Any non-blank password of at least six characters passes: "12345" gives PasswordInvalid
        // and "123456" is accepted.
        bacs.password.toString().length >= 6 -> {
            true
        }
        else -> {
            _inputFieldError.value = BacsInputError.PasswordInvalid
            false
        }
    }

    private fun validateSortCode(bacs: BACSDetails): Boolean = when {
        bacs.sortCode.isNullOrBlank() -> {
            _inputFieldError.value = BacsInputError.SortCodeEmpty
            false
        }
        InputValidator.isValidSortCode(bacs.sortCode.toString()) -> {
            true
        }
        else -> {
            _inputFieldError.value = BacsInputError.SortCodeInvalid
            false
        }
    }

    /**
     * Arguments go into BACSDetails as name, account, password, sort code. If validation fails,
     * nothing is posted to addBACSViewState; each valid call starts its own request.
     */
    fun addBACSaccount(name: String, account: String, pwd: String, sort: String) {
        val details = BACSDetails(name, account, pwd, sort)
        if (validate(details)) {
            addBacsUseCase(details)
                .doOnSubscribe(::onAddStarted)
                .to(AutoDispose.autoDisposable<Any>(this))
                .subscribe(::onAddSuccess, ::onAddError)
        }
    }

    /**
     * Works like addBACSaccount but uses the replace use case, replaceBACSViewState and the
     * replaced event.
     */
    fun replaceBACSaccount(name: String, account: String, pwd: String, sort: String) {
        val details = BACSDetails(name, account, pwd, sort)
        if (validate(details)) {
            replaceBacsUseCase(details)
                .doOnSubscribe(::onReplaceStarted)
                .to(AutoDispose.autoDisposable<Any>(this))
                .subscribe(::onReplaceSuccess, ::onReplaceError)
        }
    }
}
