/*
 * Builds PromotionsViewModel from a SavedStateHandle, handing over the use case, analytics
 * tracker, dynamic link manager and crash reporter it holds, so the view model can read its page
 * name from that handle.
 */
package app.promotions2

import app.analytics.AnalyticsTracker2
import androidx.lifecycle.SavedStateHandle
import app.deeplink.DynamicLinkManager
import app.injection.SavedStateViewModelCreator
import app.monitoring.CrashlyticsReporter
import usecase.GetPromotionUseCase

class PromotionsViewModelFactory(
    private val getPromotionUseCase: GetPromotionUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val mirarelDynamicLink: DynamicLinkManager,
    private val mirarelCrashlytics: CrashlyticsReporter
) : SavedStateViewModelCreator<PromotionsViewModel> {

    /**
     * Each call returns a new instance sharing these dependencies.
     */
    override fun create(handle: SavedStateHandle): PromotionsViewModel {
        return PromotionsViewModel(
            handle,
            getPromotionUseCase,
            mirarelAnalytics,
            mirarelDynamicLink,
            mirarelCrashlytics)
    }
}
