/*
 * Loads the user's claims as soon as it is created and exposes the first one, or null, as
 * LiveData. The subscription is disposed through AutoDispose with this view model as its scope.
 */
package app.claim3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.Claim
import com.mirarel.data.remote.model.responses.UserClaimsResponse
import javax.inject.Inject
import autodispose2.AutoDispose
import usecase.UserClaimsUseCase

/**
 * Provides the first of the user's claims.
 */
class ClaimViewModel @Inject constructor(
    getUserClaimActivitiesUseCase: UserClaimsUseCase
) : BaseViewModel() {
    private val _claimLiveData = MutableLiveData<Claim?>(null)
    val claimLiveData = _claimLiveData as LiveData<Claim?>

    init {
        getUserClaimActivitiesUseCase(1)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                ::handleClaimsResponse,
                ::logError
            )
    }

    /**
     * postValue may be called from any thread; firstOrNull turns an empty list into null.
     */
    private fun handleClaimsResponse(userClaimsResponse: UserClaimsResponse) {
        _claimLiveData.postValue(userClaimsResponse.claims.firstOrNull())
    }

    /**
     * Errors are only logged, so claimLiveData keeps its previous value.
     */
    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
