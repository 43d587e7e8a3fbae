/*
 * Fetches the terms document through the use case and keeps one of its two texts. It publishes
 * Loading, Success or Failure to a LiveData that the fragment observes. Each subscription is bound
 * to the view model through AutoDispose.
 */
package app.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.injection.UiResult
import app.monitoring.CrashlyticsReporter
import app.state.TermsAndConditionsUseCase
import app.terms.TermsConditionsViewModel
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.features.sign_join.join_us.TermsUpdateActivity

/**
 * Loads the terms document for the join screen's links and keeps the part the flag names: the
 * privacy policy for [TermsUpdateActivity.POLICY], the terms and conditions otherwise.
 */
class TermsUpdateViewModel(
    private val getTermsAndConditionsUseCase: TermsAndConditionsUseCase,
    private val mirarelCrashlytics: CrashlyticsReporter
) : BaseViewModel() {

    private val _termsViewState = MutableLiveData<UiResult<String>>()
    val termsViewState: LiveData<UiResult<String>>
        get() = _termsViewState

    /**
     * Each call starts a new request. postValue lets the states be set from whichever thread the
     * Single signals on.
     */
    fun setFlag(flag: String?) {
        getTermsAndConditionsUseCase(TermsConditionsViewModel.TERMS_AND_CONDITIONS_URL)
            .map { if (flag == TermsUpdateActivity.POLICY) it.privacyPolicy else it.termsAndConditions }
            .doOnSubscribe { _termsViewState.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({ _termsViewState.postValue(UiResult.Success(it)) }, ::onLoadFailed)
    }

    /**
     * The failure is recorded with the crash reporter before it is turned into an ApiError for the
     * screen.
     */
    private fun onLoadFailed(error: Throwable) {
        mirarelCrashlytics.recordException(error)
        _termsViewState.postValue(UiResult.Failure(error.toApiError()))
    }
}
