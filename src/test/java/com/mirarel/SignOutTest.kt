/*
 * Drives sign-out end to end under Robolectric against a stub server that each test instance
 * starts and stops. The first test signs in, adds the account shortcut and confirms sign-out in
 * the settings dialog. It then launches whatever activity the settings screen started and checks
 * that activity's destination, the stored token and the shortcut list. The second test replaces
 * the stored token with one the stub server is meant to treat as ended, then checks the favourites
 * screen's error, the cleared token and where retry leads.
 */
package com.mirarel

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import app.prefs.TokenPrefs
import app.shortcuts.AppShortcuts
import com.mirarel.features.account.settings.AccountSettingsActivity
import com.mirarel.features.favourites.FavouritesActivity
import com.mirarel.features.main.MainActivity
import com.mirarel.features.sign_join.entry.EntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** Signing out in the settings ends the session and lands on the signed-out home; so does a session the server ended. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    /**
     * Built as a field, so each test method gets its own server, because JUnit creates a new
     * instance for every test.
     */
    private val server: StubServer = AppRun.startServer()

    /**
     * Runs after every test, whether it passed or failed, so no server outlives its test.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun signOutLandsOnSignedOutHome() {
        AppRun.signIn(server)
        AppRun.launch()
        // A 1x1 bitmap is enough for the icon, and the assertion below confirms the shortcut
        // exists before sign-out. Without it, the later check for its absence would prove nothing.
        AppShortcuts.addAccountShortcut(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        assertTrue(accountShortcut())
        val settings = AppRun.launch(Intent(AppRun.context, AccountSettingsActivity::class.java))
        // This click only opens a confirmation dialog. The positive button of the most recent
        // dialog confirms it, and idling lets the sign-out work run.
        settings.requireViewById<View>(R.id.settings_sign_out).performClick()
        AppRun.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()

        // The shadow only records the intent the settings screen started, so the test launches it
        // here to inspect the resulting screen.
        val main = AppRun.launch(shadowOf(settings).nextStartedActivity) as MainActivity
        assertEquals(R.id.loggedOutHome, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        assertFalse(TokenPrefs(AppRun.context).hasValidToken())
        assertFalse(accountShortcut())
    }

    @Test
    fun sessionEndedAtServerOffersSignInAgain() {
        AppRun.signIn(server)
        // Overwrites the token that signIn stored, so the favourites screen's request carries this
        // value instead.
        TokenPrefs(AppRun.context).setToken("ended-at-server")
        val screen = AppRun.launch(Intent(AppRun.context, FavouritesActivity::class.java))

        assertEquals(screen.getString(R.string.authentication_error__description), screen.requireViewById<TextView>(R.id.error_message).text)
        assertFalse(TokenPrefs(AppRun.context).hasValidToken())
        screen.requireViewById<TextView>(R.id.error_retry).performClick()
        // Retry must start the entry screen rather than reload the list.
        assertEquals(EntryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * Matches dynamic shortcuts by id only, so it reports true whichever code added a shortcut
     * with that id.
     */
    private fun accountShortcut(): Boolean =
        AppRun.context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.any { it.id == "ACCOUNT_SHORTCUT" }
}
