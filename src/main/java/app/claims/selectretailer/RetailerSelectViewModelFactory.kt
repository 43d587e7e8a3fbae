/*
 * Builds RetailerSelectViewModel from the SavedStateHandle the creator supplies, passing in the
 * analytics tracker and both use cases it holds. The handle carries the merchant id and claim type
 * extras the view model reads.
 */
package app.claims.selectretailer

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker2
import app.claims.GetClaimActivitiesUseCase
import app.injection.SavedStateViewModelCreator
import usecase.VisitedRetailersUseCase

class RetailerSelectViewModelFactory(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val getVisitedRetailerUseCase: VisitedRetailersUseCase,
    private val getClaimActivitiesUseCase: GetClaimActivitiesUseCase
) : SavedStateViewModelCreator<RetailerSelectViewModel> {

    override fun create(handle: SavedStateHandle): RetailerSelectViewModel {
        return RetailerSelectViewModel(handle, mirarelAnalytics, getVisitedRetailerUseCase, getClaimActivitiesUseCase)
    }
}
