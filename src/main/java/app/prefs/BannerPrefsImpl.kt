/*
 * Backs BannerPrefs with one MigratingSharedPreferences store named banner_prefs. The flags
 * default to true, and the merchant banner is stored as JSON.
 */
package app.prefs

import android.content.Context
import app.security.prefs.MigratingSharedPreferences
import com.mirarel.data.model.MerchantBanner

class BannerPrefsImpl(
    private val context: Context,
) : BannerPrefs {
    /**
     * The delegates below read this field while the object is being constructed, so the store is
     * created at that point.
     */
    private val preferencesImpl by lazy { MigratingSharedPreferences.create(context, PREFS_NAME) }

    override var isUserBannerEnabled by PrimitivePreference(preferencesImpl, KEY_USER_BANNER, true)

    override var isGuestBannerEnabled by PrimitivePreference(preferencesImpl, KEY_GUEST_BANNER, true)

    /**
     * JsonPreference returns null here whenever the stored text cannot be parsed.
     */
    override val merchantBanner: MerchantBanner? by JsonPreference(preferencesImpl, "merchantBanner", null, MerchantBanner::class.java)

    override fun clear(key: String) = preferencesImpl.clear(key)

    companion object {
        private const val PREFS_NAME = "banner_prefs"
        const val KEY_GUEST_BANNER = "guestBanner"
        const val KEY_USER_BANNER = "userBanner"
    }
}
