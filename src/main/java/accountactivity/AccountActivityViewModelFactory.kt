/*
 * Builds an AccountActivityViewModel from the SavedStateHandle given at creation, passing along
 * the analytics tracker, use case and survey delegate this factory was constructed with.
 */
package accountactivity

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker2
import app.injection.SavedStateViewModelCreator
import claims.CsatSurveyViewModel
import useractivities.GetUserActivitiesUseCase

class AccountActivityViewModelFactory(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val getUserActivitiesUseCase: GetUserActivitiesUseCase,
    private val csatSurveyViewModelDelegate: CsatSurveyViewModel,
) : SavedStateViewModelCreator<AccountActivityViewModel> {

    /**
     * Each call returns a new view model, but every one shares the same three dependency
     * instances.
     */
    override fun create(handle: SavedStateHandle): AccountActivityViewModel {
        return AccountActivityViewModel(
            savedStateHandle = handle,
            mirarelAnalytics = mirarelAnalytics,
            getUserActivitiesUseCase = getUserActivitiesUseCase,
            csatSurveyViewModelDelegate = csatSurveyViewModelDelegate,
        )
    }
}
