/*
 * Declares two read-write banner flags, a read-only merchant banner, and per-key clearing.
 */
package app.prefs

import com.mirarel.data.model.MerchantBanner

interface BannerPrefs {
    var isUserBannerEnabled: Boolean

    var isGuestBannerEnabled: Boolean

    val merchantBanner: MerchantBanner?

    fun clear(key: String)
}
