/*
 * Reports OS version facts, clears WebView cookies and maps Android application ids to iOS bundle
 * ids.
 */
package app.util

import android.os.Build
import android.webkit.CookieManager

object DeviceInfo {

    fun hasNougatMR1(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    }

    /**
     * Finds the name by reflecting over the int fields of VERSION_CODES and taking the first whose
     * value equals SDK_INT; if none matches, the name is UNKNOWN.
     */
    fun getOsName() = "API Level " + Build.VERSION.SDK_INT + " - " + (Build.VERSION_CODES::class.java.fields.firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT }?.name ?: "UNKNOWN")

    @Suppress("DEPRECATION")
    fun deleteCookies() {
        with(CookieManager.getInstance()) {
            removeAllCookies(null)
            flush()
        }
    }
    /**
     * Maps an Android application id to the matching iOS bundle id.
     */
    fun getIOSPackageName(androidPackageName: String) = when(androidPackageName) {
        "com.shopreward.dev" -> "com.shopreward.dev"
        "com.shopreward" -> "com.shopreward.shopreward"
        "com.shopreward.staging" -> "com.shopreward.staging"
        else -> "com.shopreward.shopreward"
    }
}
