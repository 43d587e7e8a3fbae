/*
 * Loads the terms and privacy content through a use case and publishes progress as UiResult values
 * on LiveData: Loading when the request is subscribed, then Success or Failure. The first load
 * starts in init, and onRetryClicked repeats the same request.
 */
package app.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.injection.UiResult
import app.state.TermsAndConditionsUseCase
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.TermsAndConditions
import autodispose2.AutoDispose

class TermsConditionsViewModel(private val getTermsAndConditionsUseCase: TermsAndConditionsUseCase) :
    BaseViewModel() {

    companion object {
        const val TERMS_AND_CONDITIONS_URL =
            "https://terms.example/TermsAndConditionsEmbeddedResource.json"
    }

    private val _termsAndConditionsViewState =
        MutableLiveData<UiResult<TermsAndConditions>>()
    val termsAndConditionsViewState: LiveData<UiResult<TermsAndConditions>> =
        _termsAndConditionsViewState

    init {
        getTermsAndConditions()
    }

    private fun getTermsAndConditions() {
        // doOnSubscribe emits Loading before the request runs. postValue lets results that arrive
        // off the main thread update LiveData.
        getTermsAndConditionsUseCase.invoke(TERMS_AND_CONDITIONS_URL)
            .doOnSubscribe {
                onLoadingStarted()
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(this::onConditionsLoaded, this::onLoadFailed)
    }

    private fun onLoadingStarted() =
        _termsAndConditionsViewState.postValue(UiResult.Loading)


    private fun onConditionsLoaded(termsAndConditions: TermsAndConditions) {
        _termsAndConditionsViewState.postValue(UiResult.Success(termsAndConditions))
    }

    private fun onLoadFailed(e: Throwable) {
        // Errors are turned into API errors with toApiError before they reach the UI.
        _termsAndConditionsViewState.postValue(UiResult.Failure(e.toApiError()))
    }

    fun onRetryClicked() {
        getTermsAndConditions()
    }
}
