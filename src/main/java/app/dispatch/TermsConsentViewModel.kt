package app.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.game.usecase.GetRemoteConfigUseCase
import app.game.usecase.GetRemoteConfigUseCaseParams
import app.injection.Event

import bk.Maybe

import bq.a_2

import com.mirarel.base.BaseViewModel

import k2.AutoDispose

import usecase.GdprConsentUseCase

class TermsConsentViewModel(
  private val authDelegate: AuthManager,
  private val getMirarelRemoteConfigUseCase: GetRemoteConfigUseCase<Boolean>,
  private val getUserGdprConsentGivenUseCase: GdprConsentUseCase
) : BaseViewModel() {

  private val _showTermsUpdateEvent = MutableLiveData<Event<Unit>>()
  val showTermsUpdateEvent: LiveData<Event<Unit>> = _showTermsUpdateEvent

  fun checkUserConsents() {
    if (authDelegate.isLoggedIn) {
    // Logged-out users are never checked, so no terms prompt is posted for them.
    getMirarelRemoteConfigUseCase.invoke(GetRemoteConfigUseCaseParams("terms_check_enabled"))
      .toMaybe()
      // Only ask for the consent state when the terms check is switched on remotely
      .flatMap { isTermsCheckEnabled ->
        if (isTermsCheckEnabled)
          // When the check is off, the empty Maybe completes without calling either handler.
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
            // Posted only when consent is reported false.
            _showTermsUpdateEvent.postValue(Event(Unit))
          }
        },
        { error -> a_2.e(error) }
      )
    }
  }
}
