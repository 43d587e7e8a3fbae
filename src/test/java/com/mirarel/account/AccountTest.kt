/*
 * Exercises the account screens under Robolectric against a fresh stub server per test, with the
 * seeded member signed in first. Navigation is checked by clicking a view, idling and reading the
 * intent the activity started from its shadow. Each read consumes one recorded intent, so checks
 * follow click order. Detail screens are verified by launching those recorded intents. The survey
 * tests drive the new-claim activity only through closeRaisedClaim and compare the latest dialog
 * object before and after each close. A close that leaves the same dialog in place means no prompt
 * was shown.
 */
package com.mirarel.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import claims.ClaimNavigator
import com.google.android.material.tabs.TabLayout
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.data.model.AccountActivity
import com.mirarel.features.account.activity.AccountActivityActivity
import com.mirarel.features.account.activity.activity_details.AccountActivityDetailsActivity
import com.mirarel.features.account.claims.ClaimsActivity
import com.mirarel.features.account.claims.details.ClaimsDetailsActivity
import com.mirarel.features.account.statement.AccountStatementActivity
import com.mirarel.features.account.withdraw_balance.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** The account hub, activity, claims and the satisfaction survey prompt, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Each test method gets its own server, because JUnit makes a new instance per method.
     */
    private val server: StubServer = AppRun.startServer()

    /**
     * Stops this test's server whether the test passed or failed.
     */
    @After
    fun stopServer() = server.stop()

    /** The account tab shows the seeded member's balances; its shortcuts open their screens. */
    @Test
    fun hubShowsBalancesAndShortcutsOpenScreens() {
        AppRun.signIn(server)
        // The "screen" extra opens the main activity on the account tab, where the balance views
        // live.
        val main = AppRun.launch(AppRun.launcherIntent().putExtra("screen", "groupAccount"))

        // The seeded figures, shown in pounds with two decimals.
        assertEquals("£47.50", main.requireViewById<TextView>(R.id.account_balance).text.toString())
        assertEquals("£11.20", main.requireViewById<TextView>(R.id.account_pending_cashback).text.toString())
        assertEquals("£4.00", main.requireViewById<TextView>(R.id.account_total_paid_cashback).text.toString())

        // Each opened() call clicks, idles and takes the next recorded intent. Each shortcut
        // therefore starts exactly one activity.
        assertEquals(ClaimsActivity::class.java.name, opened(main, R.id.account_claim_layout).component!!.className)
        assertEquals(AccountActivityActivity::class.java.name, opened(main, R.id.account_view_activity_layout).component!!.className)
        assertEquals(AccountStatementActivity::class.java.name, opened(main, R.id.account_account_statement_layout).component!!.className)
        val withdraw = opened(main, R.id.account_withdraw_balance)
        assertEquals(PaymentActivity::class.java.name, withdraw.component!!.className)
        // 47.5 is the £47.50 balance shown above. A missing extra would return the default 0.0 and
        // fail this check.
        assertEquals(47.5, withdraw.getDoubleExtra("EXTRA_AVAILABLE_BALANCE", 0.0), 0.001)
    }

    /** The statement and withdraw screens open with the account balance the hub received. */
    @Test
    fun hubPassesAccountBalanceToStatementAndWithdraw() {
        AppRun.signIn(server)
        val main = AppRun.launch(AppRun.launcherIntent().putExtra("screen", "groupAccount"))

        // Both screens receive the same 47.5 under EXTRA_ACCOUNT_BALANCE. The withdraw screen gets
        // it in addition to EXTRA_AVAILABLE_BALANCE.
        assertEquals(47.5, opened(main, R.id.account_account_statement_layout).getDoubleExtra("EXTRA_ACCOUNT_BALANCE", 0.0), 0.001)
        assertEquals(47.5, opened(main, R.id.account_withdraw_balance).getDoubleExtra("EXTRA_ACCOUNT_BALANCE", 0.0), 0.001)
    }

    /** The Declined tab lists the declined purchase; its row opens the purchase's detail. */
    @Test
    fun declinedTabListsDeclinedPurchaseAndOpensDetail() {
        AppRun.signIn(server)
        // Cast so the support fragment manager can be reached to find the pager's page.
        val activity = AppRun.launch(Intent(AppRun.context, AccountActivityActivity::class.java)) as FragmentActivity
        val tabs = activity.requireViewById<TabLayout>(R.id.tab_layout_activities)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Declined" }.select()
        // Selecting a tab changes the pager's page. Idling lets that page's fragment be created
        // and its list bound.
        AppRun.idle()

        val pager = activity.requireViewById<ViewPager>(R.id.view_pager_account_activities)
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". They sit
        // in the child fragment manager of the first fragment, which hosts the pager.
        val page = activity.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}")!!
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Exactly one row, so the Declined filter removes the seeded purchases of other statuses.
        assertEquals(listOf("Wanderlust Travel"), AppRun.texts(list, R.id.account_activity_item_name))

        AppRun.row(list, R.id.account_activity_item_name, "Wanderlust Travel").performClick()
        val detailIntent = shadowOf(activity).nextStartedActivity
        assertEquals(AccountActivityDetailsActivity::class.java.name, detailIntent.component!!.className)
        // The detail screen reads the purchase from the intent the row click built, so launching
        // that intent checks what the row passed on.
        val detail = AppRun.launch(detailIntent)
        assertEquals("Wanderlust Travel", detail.requireViewById<TextView>(R.id.account_activity_item_name).text.toString())
        assertEquals("Declined", detail.requireViewById<TextView>(R.id.account_activity_item_status).text.toString())
        assertEquals("£12.00", detail.requireViewById<TextView>(R.id.text_view_cashback).text.toString())
    }

    /** A tracked purchase with no estimated date shows its payment date as the estimate. */
    @Test
    fun trackedPurchaseWithoutEstimateShowsPaymentDate() {
        AppRun.signIn(server)
        // Built directly instead of fetched, with null in the later fields. This test relies on
        // those nulls to mean that no estimated date was given.
        val purchase = AccountActivity(7001, "2024-03-01 10:00:00", "2024-05-20 00:00:00", "Wanderlust Travel", "1",
            "Tracked", 80.0, 6.0, 4.0, null, null, null, "wanderlust-travel")
        val detail = AppRun.launch(Intent(AppRun.context, AccountActivityDetailsActivity::class.java)
            .putExtra(AccountActivityDetailsActivity.EXTRA_USER_ACTIVITY, purchase))
        // The expected text is the second timestamp above, reformatted as day, full month name and
        // year.
        assertEquals("20 May 2024", detail.requireViewById<TextView>(R.id.text_view_estimate_payment_date).text.toString())
    }

    /** The claims screen lists the member's claim; its row opens the claim's detail. */
    @Test
    fun claimsListOpensClaimDetail() {
        AppRun.signIn(server)
        val claims = AppRun.launch(Intent(AppRun.context, ClaimsActivity::class.java))
        val list = claims.requireViewById<RecyclerView>(R.id.claims_recycler_view)
        // A single claim for the seeded member.
        assertEquals(listOf("Harbour Electronics"), AppRun.texts(list, R.id.claim_item_name))

        AppRun.row(list, R.id.claim_item_name, "Harbour Electronics").performClick()
        val detailIntent = shadowOf(claims).nextStartedActivity
        assertEquals(ClaimsDetailsActivity::class.java.name, detailIntent.component!!.className)
        val detail = AppRun.launch(detailIntent)
        assertEquals("Harbour Electronics", detail.requireViewById<TextView>(R.id.account_activity_item_name).text.toString())
        assertEquals("Successful", detail.requireViewById<TextView>(R.id.account_activity_item_status).text.toString())
        assertEquals("The retailer accepted your claim.", detail.requireViewById<TextView>(R.id.text_view_description).text.toString())
        // The claim's status, description and type come from the seeded claim, passed through the
        // row's intent.
        assertEquals("Missing", detail.requireViewById<TextView>(R.id.text_view_claim_type).text.toString())
    }

    /** Closing a raised claim prompts the survey; taking part opens the form and the next close asks nothing. */
    @Test
    fun surveyPromptAfterClaimOpensFormWhenTakingPart() {
        AppRun.signIn(server)
        val claims = AppRun.launch(Intent(AppRun.context, ClaimsActivity::class.java))

        // The first close for this member must show the survey prompt.
        closeRaisedClaim(claims)
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        // On a first prompt, the negative button reads "Not now". Compare the second test, where
        // it becomes "Do not show again".
        assertEquals("Not now", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        val form = shadowOf(claims).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, form.action)
        // Taking part sends a VIEW intent for the form's address, left for the system to open.
        assertEquals(Uri.parse("https://form.jotform.com/FORM_ID"), form.data)

        closeRaisedClaim(claims)
        // assertSame proves the second close built no new dialog, because the latest dialog is
        // still the first prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog())
    }

    /** After "Not now", the next prompt offers "Do not show again"; after that it no longer shows. */
    @Test
    fun surveyPromptStopsAfterTwoDismissals() {
        AppRun.signIn(server)
        val claims = AppRun.launch(Intent(AppRun.context, ClaimsActivity::class.java))

        // Unlike the other survey test, this one dismisses the prompt instead of taking part.
        closeRaisedClaim(claims)
        val first = ShadowAlertDialog.getLatestAlertDialog()
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle()
        closeRaisedClaim(claims)
        val second = ShadowAlertDialog.getLatestAlertDialog()
        // A different object, so the second close did show a new prompt.
        assertNotEquals(first, second)
        assertEquals("Do not show again", second.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle()

        closeRaisedClaim(claims)
        // After "Do not show again", a third close leaves the second prompt as the latest dialog,
        // so no prompt appeared.
        assertSame(second, ShadowAlertDialog.getLatestAlertDialog())
    }

    /** Opens the new-claim flow from the claims button and closes it as its submitted dialog's Done does. */
    private fun closeRaisedClaim(claims: Activity) {
        // Each call starts a new NewClaimActivity from the floating button. It calls
        // checkSurveyAndClose through ClaimNavigator, as the submitted dialog's Done does, without
        // filling in any claim.
        claims.requireViewById<View>(R.id.claims_fab).performClick()
        val newClaim = AppRun.launch(shadowOf(claims).nextStartedActivity)
        (newClaim as ClaimNavigator).checkSurveyAndClose()
        AppRun.idle()
    }

    /**
     * Clicks the view, idles so any posted navigation runs, and returns the next intent the
     * activity recorded. It fails if the click started nothing.
     */
    private fun opened(activity: Activity, id: Int): Intent {
        activity.requireViewById<View>(id).performClick()
        AppRun.idle()
        return shadowOf(activity).nextStartedActivity
    }
}
