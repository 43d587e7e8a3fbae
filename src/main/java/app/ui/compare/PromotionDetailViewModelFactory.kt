/*
 * Builds PromotionDetailViewModel from a SavedStateHandle supplied through the creator interface,
 * passing along the token store, both use cases, analytics and crash reporter held since
 * construction.
 */
package app.ui.compare

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker2
import app.injection.SavedStateViewModelCreator
import app.monitoring.CrashlyticsReporter
import app.prefs.TokenPrefs
import usecase.AuthLinkUseCase
import usecase.GetPromotionUseCase

class PromotionDetailViewModelFactory(
    private val tokenStorage: TokenPrefs,
    private val getAuthLinkUseCase: AuthLinkUseCase,
    private val getPromotionUseCase: GetPromotionUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val mirarelCrashlytics: CrashlyticsReporter
) : SavedStateViewModelCreator<PromotionDetailViewModel> {

    /**
     * Each call makes a new view model bound to the given handle, whose saved keys decide how the
     * promotion is loaded.
     */
    override fun create(handle: SavedStateHandle): PromotionDetailViewModel =
        PromotionDetailViewModel(
            handle,
            tokenStorage,
            getAuthLinkUseCase,
            getPromotionUseCase,
            mirarelAnalytics,
            mirarelCrashlytics
        )
}
