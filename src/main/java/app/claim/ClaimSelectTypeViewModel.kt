/*
 * Chooses the next step by comparing the claim type passed in with the one the user picked. The
 * result is published as an event for the fragment.
 */
package app.claim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker2
import app.injection.Event
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.TrackingStatus

class ClaimSelectTypeViewModel(handle: SavedStateHandle,  mirarelAnalytics: AnalyticsTracker2) : BaseViewModel() {
    private val _step1EventState = MutableLiveData<Event<ClaimSelectTypeEvent>>()
    /**
     * Read once at construction; a missing key gives NONE, meaning nothing was preset.
     */
    val claimTypeArgument: TrackingStatus =
        handle[ClaimSelectTypeFragment.CLAIM_TYPE_EXTRA] ?: TrackingStatus.NONE
    var claimTypeSelected: TrackingStatus = TrackingStatus.NONE
    val step1EventState: LiveData<Event<ClaimSelectTypeEvent>>
        get() = _step1EventState

    init {
        // A view model outlives configuration changes, so rotation does not track this screen
        // again.
        mirarelAnalytics.trackScreen("New 2021 Claim Step 1")
    }

    fun onNext() {
        if (claimTypeArgument == TrackingStatus.NONE) {
            // If several values are posted before delivery, only the last one arrives.
            _step1EventState.postValue(Event(ClaimSelectTypeEvent.Proceed))
        } else {
            if (claimTypeArgument == claimTypeSelected) {
                _step1EventState.postValue(Event(ClaimSelectTypeEvent.NavigateWithoutReset))
            } else {
                _step1EventState.postValue(Event(ClaimSelectTypeEvent.ConfirmReset))
            }
        }
    }

    fun setClaimType(claimType: TrackingStatus) {
        claimTypeSelected = claimType
    }
}
