/*
 * Lists the actions a merchant banner flow can carry: showing or opening a banner, opening links
 * in a browser or internally, opening merchant profiles, collectibles or compare pages, and
 * closing, refreshing or dismissing. Variants that need data hold it as data-class fields, and the
 * rest are singleton objects.
 */
package app.home

import com.mirarel.data.model.MerchantBanner

sealed class MerchantBannerAction {
    data class ShowMerchantBanner(val merchantBanner: MerchantBanner) : MerchantBannerAction()
    object NoOp : MerchantBannerAction()
    data class OpenMerchantBanner(val data: MerchantBanner) : MerchantBannerAction()
    object Close : MerchantBannerAction()
    object OpenCollectibles : MerchantBannerAction()
    data class OpenLinkOnBrowser(val ctaLink: String) : MerchantBannerAction()
    data class OpenLinkInternally(val ctaLink: String) : MerchantBannerAction()
    data class OpenMerchantProfile(val merchantName: String, val merchantUrlName: String) :
        MerchantBannerAction()

    data class OpenComparePage(val merchantId: Long) : MerchantBannerAction()
    object Refresh : MerchantBannerAction()
    object Dismiss : MerchantBannerAction()
}
