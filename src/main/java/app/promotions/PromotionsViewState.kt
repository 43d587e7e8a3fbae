/*
 * Lists every state the promotions screen renders: whole-list results, appended pages, full or
 * footer loading, and errors.
 */
package app.promotions

import app.account2.ApiError
import com.mirarel.data.model.incentives.Participation

internal sealed class PromotionsViewState {
    data class Success(val participations: List<Participation>) : PromotionsViewState()
    data class AppendData(val participations: List<Participation>) : PromotionsViewState()
    object Loading : PromotionsViewState()
    object FootLoading : PromotionsViewState()
    data class Error(val error: ApiError) : PromotionsViewState()
}
