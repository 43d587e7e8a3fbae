/*
 * Fetches promotions for a named page, or a paged list of user promotions where name may be null,
 * each as a single-response Single.
 */
package app.account

import app.api.MirarelRepository

class PromotionsService(private val networkManager: MirarelRepository) {

    fun getPromotions(promotionsPageName: String) = networkManager.getPromotions(promotionsPageName).singleOrError()

    fun getUserPromotions(name: String?, page: Int, pageSize: Int) = networkManager.getUserPromotions(name, page, pageSize).singleOrError()

}
