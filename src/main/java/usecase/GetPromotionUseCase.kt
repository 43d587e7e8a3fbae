/*
 * Loads the promotions response for the given page name, passing the name straight to the
 * promotions service and returning its single.
 */
package usecase

import app.account.PromotionsService
import com.mirarel.data.model.PromotionsResponse
import io.reactivex.rxjava3.core.Single

class GetPromotionUseCase(
    private val promotionsRepository: PromotionsService
) : UseCase<String, PromotionsResponse>() {
    /**
     * The parameter is the promotion page name.
     */
    override fun execute(parameter: String): Single<PromotionsResponse> =
        promotionsRepository.getPromotions(parameter)
}
