/*
 * Manages launcher shortcuts for the account and search screens through the platform
 * ShortcutManager. init must run before any other method, because all of them use the lateinit
 * fields it sets. Every method returns at once when DeviceInfo.hasNougatMR1() is false, and init
 * then leaves the fields unset. The account shortcut carries an optional profile picture and can
 * be removed by id. Usage reports tell the launcher which shortcut was used.
 */
package app.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import com.mirarel.R
import com.mirarel.features.home.HomeTab
import com.mirarel.features.main.MainActivity
import com.mirarel.features.search.SearchActivity
import app.util.DeviceInfo

object AppShortcuts {

    /**
     * Holds the application context rather than the caller's, so a passed Activity is not kept
     * alive by this singleton.
     */
    lateinit var appContext: Context

    lateinit var shortcutManager: ShortcutManager

    fun init(context: Context) {
        if (DeviceInfo.hasNougatMR1().not()) {
            return
        }
        appContext = context.applicationContext
        // The non-null assertion throws if the system returns no ShortcutManager.
        shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
    }

    fun addAccountShortcut(userProfilePic: Bitmap?) {
        if (DeviceInfo.hasNougatMR1().not()) {
            return
        }
        val accountIntent = Intent(appContext, MainActivity::class.java)
        // The account tab is selected through the "screen" extra.
        accountIntent.putExtra("screen", HomeTab.ACCOUNT_TAB.value)
        accountIntent.action = Intent.ACTION_VIEW

        val accountShortcut = ShortcutInfo.Builder(appContext, "ACCOUNT_SHORTCUT")
            .setShortLabel(appContext.getString(R.string.shortcuts__account_short_label))
            .setLongLabel(appContext.getString(R.string.shortcuts__account_long_label))
            .apply { if (userProfilePic != null) setIcon(Icon.createWithBitmap(userProfilePic)) }
            .setIntent(accountIntent)
            .build()

        // Adding a dynamic shortcut whose id already exists updates that shortcut rather than
        // adding a second one.
        shortcutManager.addDynamicShortcuts(listOf(accountShortcut))
    }

    fun removeAccountShortcut() {
        if (DeviceInfo.hasNougatMR1().not()) {
            return
        }
        // Disabling first also covers copies the user pinned, which removeDynamicShortcuts alone
        // leaves on the launcher.
        shortcutManager.disableShortcuts(listOf("ACCOUNT_SHORTCUT"))
        shortcutManager.removeDynamicShortcuts(listOf("ACCOUNT_SHORTCUT"))
    }

    fun addSearchShortcut() {
        if (DeviceInfo.hasNougatMR1().not()) {
            return
        }
        val searchIntent = Intent(appContext, SearchActivity::class.java)
        searchIntent.action = Intent.ACTION_VIEW

        val searchShortcut = ShortcutInfo.Builder(appContext, "SEARCH_SHORTCUT")
            .setShortLabel(appContext.getString(R.string.shortcuts__search_short_label))
            .setLongLabel(appContext.getString(R.string.shortcuts__search_long_label))
            .setIcon(Icon.createWithResource(appContext, R.drawable.ic_search_black))
            .setIntent(searchIntent)
            .build()

        shortcutManager.addDynamicShortcuts(listOf(searchShortcut))
    }

    fun reportAccountShortcutUsed() {
        if (DeviceInfo.hasNougatMR1().not()) {
            return
        }
        // Only the id is passed, so it must match the one used in addAccountShortcut.
        shortcutManager.reportShortcutUsed("ACCOUNT_SHORTCUT")
    }

    fun reportSearchShortcutUsed() {
        if (DeviceInfo.hasNougatMR1().not()) {
            return
        }
        shortcutManager.reportShortcutUsed("SEARCH_SHORTCUT")
    }
}
