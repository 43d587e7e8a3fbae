/*
 * Supplies the app's version details. It reads the installed version name from the package
 * manager, cutting off any hyphen suffix, and compares the fixed appVersion with a remote version
 * string part by part.
 */
package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object AppInfo {

    fun strippedVersionNumber(context: Context): String {
        var pInfo: PackageInfo? = null
        try {
            pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        var version = pInfo?.versionName ?: ""
        // Only the text before the first hyphen is kept, so "6.11.1-debug" becomes "6.11.1"; a
        // name without a hyphen is returned whole.
        val hyphen = version.indexOf('-')
        return if (hyphen != -1) {
            version.substring(0, hyphen)
        } else {
            version
        }
    }

    // Compares dot-separated version parts numerically; missing or non-numeric parts count as 0
    fun isCurrentVersionLowerThanRemote(remoteVersion: String): Boolean {
        val current = appVersion.split('.')
        val remote = remoteVersion.split('.')
        for (i in 0 until maxOf(current.size, remote.size)) {
            val currentPart = current.getOrNull(i)?.toIntOrNull() ?: 0
            val remotePart = remote.getOrNull(i)?.toIntOrNull() ?: 0
            // The first differing part decides: "6.11.1" against remote "6.12" stops at 11 vs 12
            // and returns true, while equal versions return false.
            if (currentPart != remotePart) return currentPart < remotePart
        }
        return false
    }

    val appVersion: String
        get() = "6.11.1"

    val appBuild: String
        get() = "5849"
}
