/*
 * Input for HomePromotionsUseCase; its three fields go to AuthService.getHomePromotions.
 */
package usecase

data class HomePromotionRequest(val userId: Long, val page: Int, val pageSize: Int)
