/*
 * Decides whether a signed-in user must be shown updated terms. It first checks the
 * terms_check_enabled remote flag, then the user's GDPR consent, and posts showTermsUpdateEvent
 * only when consent is missing. The subscription is bound to this view model through AutoDispose.
 */
package app.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.game.usecase.GetMirarelRemoteConfigUseCase
import app.game.usecase.GetMirarelRemoteConfigUseCaseParams
import app.injection.Event

import io.reactivex.rxjava3.core.Maybe

import timber.log.Timber

import com.mirarel.base.BaseViewModel

import autodispose2.AutoDispose

import usecase.GdprConsentUseCase

class TermsConsentViewModel(
  private val authDelegate: AuthManager,
  private val getMirarelRemoteConfigUseCase: GetMirarelRemoteConfigUseCase<Boolean>,
  private val getUserGdprConsentGivenUseCase: GdprConsentUseCase
) : BaseViewModel() {

  private val _showTermsUpdateEvent = MutableLiveData<Event<Unit>>()
  val showTermsUpdateEvent: LiveData<Event<Unit>> = _showTermsUpdateEvent

  fun checkUserConsents() {
    if (authDelegate.isLoggedIn) {
    getMirarelRemoteConfigUseCase.invoke(GetMirarelRemoteConfigUseCaseParams("terms_check_enabled"))
      .toMaybe()
      // Only ask for the consent state when the terms check is switched on remotely
      .flatMap { isTermsCheckEnabled ->
        if (isTermsCheckEnabled)
          // When the flag is false, an empty Maybe completes without emitting, so the event is
          // never posted.
          getUserGdprConsentGivenUseCase.invoke(Unit).toMaybe()
        else
          Maybe.empty()
      }
      .to(
        AutoDispose.autoDisposable(this)
      )
      .subscribe(
        { hasConsented ->
          if (!hasConsented) {
            // The event is posted only when consent is false. Errors from either use case are just
            // logged, so a failure never triggers the prompt.
            _showTermsUpdateEvent.postValue(Event(Unit))
          }
        },
        { error -> Timber.e(error) }
      )
    }
  }
}
