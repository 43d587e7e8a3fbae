/*
 * Records the user's answer to the terms and conditions and reports each stage through
 * agreeTsAndCs. A refusal posts TermsError at once. An acceptance fetches the user's consents,
 * updates the GDPR consent that ConsentUtils finds to its latest version, and ends in Finished or
 * GeneralError.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.ConsentUtils
import app.api.toApiError
import app.consent.UpdateUserConsentUseCase
import app.state.FetchUserConsentsUseCase
import io.reactivex.rxjava3.core.Single
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.UserConsentDetails
import autodispose2.AutoDispose

class ConsentViewModel(
    private val getConsentMatrixUseCase: FetchUserConsentsUseCase,
    private val updateUserConsentUseCase: UpdateUserConsentUseCase
) : BaseViewModel() {
    private val _agreeTsAndCs: MutableLiveData<TermsUpdateState> = MutableLiveData()
    val agreeTsAndCs: LiveData<TermsUpdateState>
        get() = _agreeTsAndCs

    fun agreeTermsAndConditions(agree: Boolean) {
        _agreeTsAndCs.postValue(TermsUpdateState.Success)

        // A refusal returns here, so no fetch or update runs.
        if (!agree) {
            _agreeTsAndCs.postValue(TermsUpdateState.TermsError)
            return
        }

        // Loading is posted when the fetch is subscribed, before any consent data arrives.
        getConsentMatrixUseCase(Unit)
            .doOnSubscribe { _agreeTsAndCs.postValue(TermsUpdateState.Loading) }
            .flatMap { userConsents ->
                val gdprConsent = ConsentUtils.getGdprConsent(userConsents)
                val update = mutableListOf<Single<out Any>>()

                gdprConsent?.let { consent ->
                    update.add(updateUserConsentUseCase(
                        UserConsentDetails(consent.latestVersion ?: "", agree)
                    ))
                }
                // With no GDPR consent the chain emits Unit at once, so Finished is still posted;
                // otherwise zip waits for the update and drops its result.
                if (update.isEmpty()) Single.just(Unit) else Single.zip(update) {}
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { _agreeTsAndCs.postValue(TermsUpdateState.Finished) },
                { throwable ->
                    _agreeTsAndCs.postValue(TermsUpdateState.GeneralError(throwable.toApiError()))
                }
            )
    }
}
