/*
 * Fetches home promotions from AuthService by unpacking a HomePromotionRequest into the userId,
 * page and pageSize arguments.
 */
package usecase

import app.account.AuthService
import com.mirarel.data.model.home.GetHomePromotionsResponse
import io.reactivex.rxjava3.core.Single

class HomePromotionsUseCase(
    private val appRepository: AuthService
) : UseCase<HomePromotionRequest, GetHomePromotionsResponse>() {
    /**
     * Fields are passed in declaration order, with no defaults or checks.
     */
    override fun execute(parameter: HomePromotionRequest): Single<GetHomePromotionsResponse> =
        appRepository.getHomePromotions(
            parameter.userId,
            parameter.page,
            parameter.pageSize
        )
}
