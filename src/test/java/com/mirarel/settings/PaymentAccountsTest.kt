/*
 * Tests the bank and PayPal screen against the stub server, driving it the way a member would.
 * Each test signs in, opens the settings hub, taps the bank and PayPal row and waits for the
 * account data to load before acting. The app's requests go to the stub server, and each test then
 * asks that server directly whether the change was saved. JUnit makes a new instance for each
 * test, so each test gets its own server, which is stopped after the test.
 */
package com.mirarel.settings

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.account.settings.AccountSettingsActivity
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsActivity
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity
import com.mirarel.settings.AccountScreens.ask
import com.mirarel.settings.AccountScreens.click
import com.mirarel.settings.AccountScreens.next
import com.mirarel.settings.AccountScreens.started
import com.mirarel.settings.AccountScreens.text
import com.mirarel.settings.AccountScreens.type
import com.mirarel.settings.AccountScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer

/** Replacing the bank account and linking PayPal from the settings' bank and PayPal screen. */
@RunWith(RobolectricTestRunner::class)
class PaymentAccountsTest {

    /**
     * Started when the test instance is built, so each test method has a fresh server.
     */
    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    private fun openManageAccounts(): ManageAccountsActivity {
        AppRun.signIn(server)
        val settings = AppRun.launch(Intent(AppRun.context, AccountSettingsActivity::class.java))
        click(settings, R.id.settings_bank_paypal)
        val manage = next(settings) as ManageAccountsActivity
        // The screen shows the bank account once the server's accounts have loaded; the test waits
        // for that text before any tap.
        waitFor { text(manage, R.id.manage_bank_account_text_view).contains("5678") }
        return manage
    }

    /**
     * Reads the server's payment accounts with the member's token and keeps only each account's
     * payment details.
     */
    @Suppress("UNCHECKED_CAST")
    private fun accounts(): List<Map<String, Any?>> =
        (ask(server, "/api/user-accounts")["user_payment_accounts"] as List<Map<String, Any?>>).map { it["payment_details"] as Map<String, Any?> }

    @Test
    fun replaceBankAccountReachesServer() {
        val manage = openManageAccounts()
        click(manage, R.id.manage_bank_menu_icon)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Robolectric does not show the popup, so the test calls its click listener with the
        // replace item, as tapping that entry would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.replace_bank_account))
        AppRun.idle()

        // The replace form is the next activity the screen starts.
        val form = next(manage)
        type(form, R.id.name_edit_text, "Alex Taylor")
        type(form, R.id.account_number_edit_text, "87654321")
        type(form, R.id.sort_code_edit_text, "20-40-60")
        type(form, R.id.password_edit_text, "Password1")
        click(form, R.id.payment_add_bacs_submit)

        // started() waits up to ten seconds for the form to start the next screen, so this also
        // waits for the submit to finish.
        assertEquals(ManageAccountsActivity::class.java.name, started(form).component!!.className)
        // single() fails unless exactly one account is left, so the new account must replace the
        // old one, not be added beside it; the number comes back masked, "87654321" giving
        // "****4321".
        assertEquals("****4321", accounts().single()["account_number"])
    }

    @Test
    fun backspaceOnSortCodeHyphenDropsTheDigitBeforeIt() {
        val manage = openManageAccounts()
        click(manage, R.id.manage_bank_menu_icon)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.replace_bank_account))
        AppRun.idle()

        val sortCode = next(manage).requireViewById<EditText>(R.id.sort_code_edit_text)
        sortCode.setText("20-40-60")
        // Deleting index 2 to 3 removes only the hyphen of "20-40-60"; the form also drops the "0"
        // before it, so the text becomes "2-40-60".
        sortCode.text.delete(2, 3)

        assertEquals("2-40-60", sortCode.text.toString())
    }

    @Test
    fun linkPayPalReachesServer() {
        val manage = openManageAccounts()
        click(manage, R.id.manage_add_paypal_card)
        val login = started(manage)
        assertEquals(PayPalLoginActivity::class.java.name, login.component!!.className)
        // PayPal's page hands back its code as the login activity's result.
        shadowOf(manage).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("access_token", "paypal-code"))
        waitFor { text(manage, R.id.manage_paypal_text_view).contains("user@example.com") }

        assertTrue(text(manage, R.id.manage_paypal_text_view).contains("user@example.com"))
        // The PayPal account is expected last in the server's list, after the bank account.
        assertEquals("user@example.com", accounts().last()["paypal_email"])
    }
}
