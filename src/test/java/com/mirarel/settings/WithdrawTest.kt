/*
 * Drives the withdrawal flow in Robolectric against a stub server. It goes through the list of
 * payment methods to either the bank withdrawal form or a gift card sheet. It then checks both the
 * screens and the balance the server reports afterwards. openPayments signs in and reaches the
 * payment methods, so every test starts from the same seeded account, and stopServer shuts the
 * server down after each test.
 */
package com.mirarel.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.account.withdraw_balance.PaymentActivity
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsActivity
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity
import com.mirarel.settings.AccountScreens.availableBalance
import com.mirarel.settings.AccountScreens.click
import com.mirarel.settings.AccountScreens.clickItem
import com.mirarel.settings.AccountScreens.dialogMessage
import com.mirarel.settings.AccountScreens.next
import com.mirarel.settings.AccountScreens.text
import com.mirarel.settings.AccountScreens.type
import com.mirarel.settings.AccountScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Withdrawing the balance to the bank or as a gift card, and the withdrawal-done screen with its rate-app prompt. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and
     * balances changed by one test never reach another.
     */
    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    /** From the account tab's withdraw button to the payment methods (the seeded member has 47.50 and a bank account). */
    private fun openPayments(): PaymentActivity {
        AppRun.signIn(server)
        val main = AppRun.launch(AppRun.launcherIntent().putExtra("screen", "groupAccount"))
        click(main, R.id.account_withdraw_balance)
        val payments = next(main) as PaymentActivity
        // The list fills from the server after the screen opens; waiting for at least one item
        // ensures the rows exist before a test clicks them.
        waitFor { payments.requireViewById<RecyclerView>(R.id.cashout_recycler_view).adapter!!.itemCount > 0 }
        return payments
    }

    @Test
    fun withdrawToBankReachesServerThenAsksForRating() {
        val payments = openPayments()
        click(payments, R.id.bank_account_card)
        val withdraw = next(payments) as WithdrawFundsActivity
        click(withdraw, R.id.edit_amount)
        type(withdraw, R.id.account_balance, "£20")
        click(withdraw, R.id.confirm_button)

        val done = next(withdraw) as WithdrawSuccessActivity
        // The seeded 47.50 less the 20 typed leaves 27.50; reading it from the server proves the
        // withdrawal was recorded there and not only shown.
        assertEquals(27.5, availableBalance(server), 0.001)
        assertTrue(text(done, R.id.amount_text_View).contains("20.00"))
        click(done, R.id.continue_button)
        // The rating prompt appears only after continue is pressed on the success screen.
        assertEquals(done.getString(R.string.payment_confirmation__alert_rate_description), dialogMessage())
    }

    @Test
    fun giftCardReachesServer() {
        val payments = openPayments()
        clickItem(payments.requireViewById(R.id.cashout_recycler_view), 0)
        val giftCards = next(payments)
        clickItem(giftCards.requireViewById(R.id.giftcards_recyclerview), 1) // 10 and 25 fit the balance
        val sheet = ShadowDialog.getLatestDialog()
        // A 25 pound card with its 5% top-up: the summary says the member spends 23.80.
        assertEquals("£23.80", sheet.findViewById<TextView>(R.id.spend_value)!!.text.toString())
        sheet.findViewById<View>(R.id.get_giftcard)!!.performClick()
        // Runs queued main-looper work so the request and the start of the success screen have
        // happened before the assertions.
        AppRun.idle()

        assertTrue(next(giftCards) is WithdrawSuccessActivity)
        // 47.50 less the 23.80 spent leaves 23.70: the server is charged the spend shown on the
        // sheet, not the card's value of 25.
        assertEquals(23.7, availableBalance(server), 0.001)
    }

    @Test
    fun amountAboveBalanceShowsTheLimit() {
        val payments = openPayments()
        click(payments, R.id.bank_account_card)
        val withdraw = next(payments)
        click(withdraw, R.id.edit_amount)
        type(withdraw, R.id.account_balance, "£60")
        // Lets queued work run so the validation of the typed amount has been applied before the
        // error and button are read.
        AppRun.idle()

        assertEquals(withdraw.getString(R.string.withdraw_bacs__withdraw_maximum, "47.50"),
            withdraw.requireViewById<TextInputLayout>(R.id.text_amount).error.toString())
        assertFalse(withdraw.requireViewById<View>(R.id.confirm_button).isEnabled)
        // 60 is above 47.50, so the error names 47.50 as the maximum, confirm stays disabled and
        // the server balance is unchanged.
        assertEquals(47.5, availableBalance(server), 0.001)
    }
}
