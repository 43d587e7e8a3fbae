/*
 * Input for UserPromotionsUseCase: a nullable promotionId and a page.
 */
package usecase

data class GetUserPromotionsUseCaseParams(val promotionId: String?, val page: Int)
