/*
 * Builds the claim-type view model from the handle passed to create and the analytics tracker
 * injected into this factory.
 */
package app.claim

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker2
import app.injection.SavedStateViewModelCreator

class ClaimSelectTypeViewModelFactory(private val mirarelAnalytics: AnalyticsTracker2) :
    SavedStateViewModelCreator<ClaimSelectTypeViewModel> {

    override fun create(handle: SavedStateHandle) =
        ClaimSelectTypeViewModel(handle, mirarelAnalytics)

}
