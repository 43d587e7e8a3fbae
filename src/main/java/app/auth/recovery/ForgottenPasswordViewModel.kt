/*
 * Checks an email entered on the forgotten-password screen and, if it passes, submits it through
 * the use case. Two LiveData streams come out of it: one for local validation errors and one for
 * the request's loading, success or failure. forgottenPasswordClicked is the entry point. Empty or
 * malformed input goes to the email state, and only well-formed input reaches submitEmail, whose
 * subscription is scoped to this view model through AutoDispose. Analytics events are recorded on
 * the click and on each outcome.
 */
package app.auth.recovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.DefaultApiErrors
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.UiResult
import app.util.InputValidator
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.ForgottenPasswordEmail
import autodispose2.AutoDispose
import usecase.ForgottenPasswordUseCase

class ForgottenPasswordViewModel(
    private val submitForgottenPasswordUseCase: ForgottenPasswordUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
) : BaseViewModel() {

    private val _emailViewState = MutableLiveData<ForgottenPasswordEmailState>()
    private val _submitViewState = MutableLiveData<UiResult<DefaultApiErrors>>()

    init {
        mirarelAnalytics.trackScreen("Create new password")
    }

    /**
     * Results are delivered with postValue, so the callbacks may run on any thread. Loading is
     * posted when the request is subscribed and is then replaced by Success or Failure.
     */
    private fun submitEmail(email: String) {
        submitForgottenPasswordUseCase(ForgottenPasswordEmail(email))
            .doOnSubscribe { _submitViewState.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                {
                    mirarelAnalytics.trackEvent("reset_password_successful")
                    _submitViewState.postValue(UiResult.Success(it))
                },
                { error ->
                    mirarelAnalytics.trackEvent("reset_password_error")
                    _submitViewState.postValue(UiResult.Failure(error.toApiError()))
                }
            )
    }

    fun forgottenPasswordClicked(email: String) {
        mirarelAnalytics.trackEvent("reset_password_clicked")
        when {
            // Emptiness is checked first, so an empty string reports EmptyEmailState rather than
            // InvalidEmailState. These branches use setValue, which LiveData accepts only on the
            // main thread.
            email.isEmpty() -> _emailViewState.value = ForgottenPasswordEmailState.EmptyEmailState
            !InputValidator.isValidEmailAddress(email) -> _emailViewState.value = ForgottenPasswordEmailState.InvalidEmailState
            else -> submitEmail(email)
        }
    }

    fun getEmailViewState(): LiveData<ForgottenPasswordEmailState> = _emailViewState

    fun getSubmitViewState(): LiveData<UiResult<DefaultApiErrors>> = _submitViewState
}
