/*
 * Returns BannerPrefs.merchantBanner synchronously, without Rx; the result is nullable.
 */
package usecase

import app.prefs.BannerPrefs
import com.mirarel.data.model.MerchantBanner

class MerchantBannerUseCase(
    private val bannerStorage: BannerPrefs
) : SyncUseCase<Unit, MerchantBanner?>() {

    override fun execute(parameter: Unit) = bannerStorage.merchantBanner
}
