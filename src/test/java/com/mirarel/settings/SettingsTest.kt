/*
 * Tests the account settings hub against the stub server. openSettings signs in, launches the hub
 * and waits until the member's email shows. Each test then acts on the hub or a screen it opens
 * and checks the stored state with a direct request to the server: the marketing consent, the
 * membership type, or a login that fails once the account is deactivated. The upgrade test also
 * hands the membership screen's result back to the hub, which then shows the premium flag and an
 * alert.
 */
package com.mirarel.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.CompoundButton
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.account.settings.AccountSettingsActivity
import com.mirarel.features.account.settings.deactivate_account.DeactivateAccountActivity
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity
import com.mirarel.features.main.MainActivity
import com.mirarel.settings.AccountScreens.ask
import com.mirarel.settings.AccountScreens.click
import com.mirarel.settings.AccountScreens.currentUser
import com.mirarel.settings.AccountScreens.dialogMessage
import com.mirarel.settings.AccountScreens.logInCode
import com.mirarel.settings.AccountScreens.next
import com.mirarel.settings.AccountScreens.pressDialog
import com.mirarel.settings.AccountScreens.started
import com.mirarel.settings.AccountScreens.text
import com.mirarel.settings.AccountScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The settings hub with its marketing switch, the membership upgrade and deactivating the account. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Started when the test instance is built, so each test method has a fresh server.
     */
    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    private fun openSettings(): Activity {
        AppRun.signIn(server)
        val settings = AppRun.launch(Intent(AppRun.context, AccountSettingsActivity::class.java))
        // The email shows once the member's account has loaded, so the rows checked later have
        // their data.
        waitFor { text(settings, R.id.settings_account_email) == "user@example.com" }
        return settings
    }

    /**
     * Reads the consent status of the marketing entry from the server's consent matrix; getValue
     * throws if the entry is missing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun marketingStatus(): Int {
        val matrix = ask(server, "/api/user/consent-matrix")["data"] as Map<String, Map<String, Any?>>
        return (matrix.getValue("f-marketing-permissions")["user_consent_status"] as Number).toInt()
    }

    @Test
    fun marketingSwitchSavedAtServer() {
        val settings = openSettings()
        assertEquals("Alex Taylor", text(settings, R.id.settings_account_name))
        assertEquals("user@example.com", text(settings, R.id.settings_account_email))
        // The member agreed to an older version of the marketing terms only.
        val marketing = settings.requireViewById<CompoundButton>(R.id.marketing_switch)
        assertFalse(marketing.isChecked)

        click(settings, R.id.marketing_switch)

        // Each check is a request to the server, repeated until it stores the consent or ten
        // seconds pass.
        waitFor { marketingStatus() == 1 }
        assertEquals(1, marketingStatus()) // given, for the latest version
        assertTrue(marketing.isChecked)
    }

    @Test
    fun rowsShowTheirLabels() {
        val settings = openSettings()
        val rows = listOf(R.id.settings_account_type, R.id.settings_bank_paypal, R.id.marketing_preference_declaration,
            R.id.marketing_switch, R.id.settings_push_notifications, R.id.adult_retailer_switch,
            R.id.gambling_retailer_switch, R.id.settings_search_history, R.id.settings_deactivate, R.id.settings_sign_out)
        // The row's resource name is the failure message, so a blank row is named in the report.
        for (row in rows) assertTrue(settings.resources.getResourceEntryName(row), text(settings, row).isNotBlank())
    }

    @Test
    fun upgradeMembershipReachesServer() {
        val settings = openSettings()
        click(settings, R.id.settings_account_type)
        val request = started(settings)
        // Launched from the recorded request so that its result can be delivered back to the hub
        // later.
        val membership = AppRun.launch(request) as ManageMembershipActivity
        click(membership, R.id.upgrade_button)
        // The upgrade is confirmed in a dialog before the screen sends it.
        pressDialog(DialogInterface.BUTTON_POSITIVE)

        waitFor { membership.isFinishing }
        // Read fresh from the server after the screen finishes, so the type shows what was stored.
        assertEquals(2, (currentUser(server)["user_type"] as Number).toInt())
        val result = shadowOf(membership)
        // Hands the membership screen's result back to the hub, which then refreshes its flag and
        // shows the alert.
        shadowOf(settings).receiveResult(request, result.resultCode, result.resultIntent)
        waitFor { text(settings, R.id.settings_membership_flag) == settings.getString(R.string.settings__premium) }
        // The hub's alert is the latest dialog, so its message is the one read here.
        assertEquals(settings.getString(R.string.settings__alert_upgraded_description), dialogMessage())
        assertEquals(settings.getString(R.string.settings__premium), text(settings, R.id.settings_membership_flag))
    }

    @Test
    fun deactivateAccountReachesServer() {
        val settings = openSettings()
        click(settings, R.id.settings_deactivate)
        // Deactivating asks for confirmation first; the deactivate screen opens only after the
        // positive press.
        pressDialog(DialogInterface.BUTTON_POSITIVE)
        val deactivate = next(settings) as DeactivateAccountActivity
        click(deactivate, R.id.reason_cashback_usage)
        click(deactivate, R.id.btn_deactivate_account)

        // After deactivation the app starts the main activity, and started() waits for that.
        assertEquals(MainActivity::class.java.name, started(deactivate).component!!.className)
        // A fresh login with the old password is now refused with an error code.
        assertEquals(2009, logInCode(server, "user@example.com", "Password1")) // closed
    }
}
