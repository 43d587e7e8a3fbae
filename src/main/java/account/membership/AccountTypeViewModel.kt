/*
 * On creation, logs a screen view and loads the user details once, then exposes only the avatar
 * URL to the screen through LiveData.
 */
package account.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.util.Optional
import timber.log.Timber
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.UserDetails
import autodispose2.AutoDispose
import usecase.UserDetailsUseCase

class AccountTypeViewModel(
  mirarelAnalytics: AnalyticsTracker2,
  getUserDetailsUseCase: UserDetailsUseCase
) : BaseViewModel() {

  private val _avatarUrl = MutableLiveData<String>()
  val avatarUrl = _avatarUrl as LiveData<String>

  init {
    mirarelAnalytics.trackScreen("Account type")
    // The subscription is bound to this view model's AutoDispose scope, so it is dropped when that
    // scope ends.
    getUserDetailsUseCase(Unit)
      .to(AutoDispose.autoDisposable(this))
      .subscribe(this::onUserDetailsLoaded, this::onUserDetailsError)
  }

  private fun onUserDetailsLoaded(userDetails: Optional<UserDetails>) {
    // postValue can be called off the main thread, and missing details or a missing URL both yield
    // an empty string.
    _avatarUrl.postValue(
      userDetails.value?.avatarUrl ?: ""
    )
  }

  private fun onUserDetailsError(e: Throwable) {
    Timber.w(e)
  }
}
