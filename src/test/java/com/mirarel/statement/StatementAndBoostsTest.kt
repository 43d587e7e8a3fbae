/*
 * Checks the account statement and boosts screens against a stub server. The statement test
 * creates a pending withdrawal with a direct HTTP call. It then cancels that withdrawal from its
 * row and checks the ledger and both places the balance is shown. The boosts test finds a row by
 * its text and launches the activity the tap starts. row only looks through the list's laid-out
 * children, and the tall screen configuration lets more rows be laid out at once; post sends
 * authenticated JSON with the signed-in member's token.
 */
package com.mirarel.statement

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.TokenPrefs
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.account.boosts.BoostsActivity
import com.mirarel.features.account.boosts.BoostsDetailActivity
import com.mirarel.features.account.statement.AccountStatementActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** Statement and cancelling a pending withdrawal; boosts and a boost's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class StatementAndBoostsTest {

    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun statementShowsLedgerAndCancelsPendingWithdrawal() {
        // Signing in must come first: post reads the token from TokenPrefs, and the statement
        // loads for this member.
        AppRun.signIn(server)
        // A pending bank withdrawal of 10 pounds, asked for as the withdraw screen asks for it.
        post("/api/withdraw-amount?type=bacs", """{"amount":10}""")
        val activity = AppRun.launch(Intent(AppRun.context, AccountStatementActivity::class.java))
        val list = activity.requireViewById<RecyclerView>(R.id.account_statement_transaction_history_list)
        assertNotNull(row(list, "Welcome bonus"))
        // The seeded 47.50 less the pending 10 gives 37.50, so a pending withdrawal is already
        // taken off the shown balance.
        assertEquals("£37.50", activity.requireViewById<TextView>(R.id.text_view_account_balance).text.toString())

        row(list, "Withdrawal to bank account", pending = true)!!.performClick()
        AppRun.idle()
        // The tap opens a confirmation dialog; its positive button confirms the cancellation, and
        // idling lets the list and balance reload.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()

        assertNotNull(row(list, "Cancelled: Withdrawal to bank account"))
        // After cancelling, no row with that title still shows the tap-to-cancel label; the entry
        // now appears under the "Cancelled:" title.
        assertEquals(null, row(list, "Withdrawal to bank account", pending = true))
        // Cancelling returns the 10, bringing the balance back to 47.50.
        assertEquals("£47.50", activity.requireViewById<TextView>(R.id.text_view_account_balance).text.toString())
        // The account hub shows the same available balance.
        val hub = AppRun.launch(AppRun.launcherIntent().putExtra("screen", "groupAccount"))
        assertEquals("£47.50", hub.requireViewById<TextView>(R.id.account_balance).text.toString())
    }

    @Test
    fun boostsListOpensDetail() {
        AppRun.signIn(server)
        val activity = AppRun.launch(Intent(AppRun.context, BoostsActivity::class.java))
        val list = activity.requireViewById<RecyclerView>(R.id.boosts_recyclerview)
        assertNotNull(row(list, "Monthly bonus"))

        row(list, "Double cashback weekend")!!.performClick()
        // The click only records the intent it started; launching that intent creates the detail
        // activity so its views can be read.
        val detail = AppRun.launch(shadowOf(activity).nextStartedActivity)
        assertTrue(detail is BoostsDetailActivity)
        assertTrue(detail.requireViewById<TextView>(R.id.name).text.contains("Double cashback weekend"))
    }

    /** The list row showing [text]; with [pending], only a row offering "tap to cancel". */
    private fun row(list: RecyclerView, text: String, pending: Boolean = false): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            AppRun.textViews(row).any { it.text.toString() == text } &&
                (!pending || row.findViewById<View>(R.id.text_view_tap_to_cancel_label)?.visibility == View.VISIBLE)
        }


    /**
     * Sends the request synchronously with the same auth header the app uses; any unsuccessful
     * reply fails the test, and use closes the response.
     */
    private fun post(path: String, json: String) {
        val request = Request.Builder().url(server.baseUrl() + path)
            .header("Q-Auth-Token", TokenPrefs(AppRun.context).getToken())
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }
}
