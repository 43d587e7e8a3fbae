package com.mirarel.claims

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.claim2.ClaimViewModel
import app.claim3.ClaimSubmittedDialog
import app.claims.field.ClaimFieldFactory
import app.claims.field.ClaimFieldInput
import app.claims.selectretailer.SelectRetailerFragment
import app.prefs.TokenPrefs
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.data.remote.model.responses.ClaimField
import com.mirarel.di.NetworkModule
import com.mirarel.features.account.claims.create_new.NewClaimActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Raising a claim in three steps (type, retailer, transaction/form/rate), then the submitted dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RaiseClaimTest {

    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun raiseMissingCashbackClaim() {
        val activity = openClaimForm()
        fillForm(activity, amount = "80")
        click(activity.requireViewById(R.id.submit_btn))

        val submitted = activity.supportFragmentManager.fragments.filterIsInstance<ClaimSubmittedDialog>().single()
        assertEquals(activity.getString(R.string.claim_submitted__message, "Northwind Fashion"),
            submitted.requireView().requireViewById<TextView>(R.id.message).text.toString())
        val claims = get("/api/claim")
        assertTrue(claims, claims.contains("\"merchant_name\":\"Northwind Fashion\"") && claims.contains("\"status_display\":\"Awaiting processing\""))
    }

    @Test
    fun emptyPurchaseAmountShowsMessage() {
        val activity = openClaimForm()
        fillForm(activity, amount = "")

        val amount = activity.requireViewById<ViewGroup>(R.id.field_layout).getChildAt(0).requireViewById<TextInputLayout>(R.id.field_item)
        assertEquals("Please enter the purchase amount as a numerical value", amount.error.toString())
        assertFalse(activity.requireViewById<View>(R.id.submit_btn).isEnabled)
    }

    /** A declined purchase's claim shows its cashback, starts from its amount and sends that amount. */
    @Test
    fun claimForDeclinedPurchaseShowsAndSendsItsAmounts() {
        val activity = openClaimForm(R.id.declined_group, "Wanderlust Travel")
        assertEquals("£12.00", activity.requireViewById<TextView>(R.id.transaction_amount_tv).text.toString())
        assertEquals("400", fields(activity)[0].text.toString())
        fillForm(activity, amount = null, rate = "Hotels")
        click(activity.requireViewById(R.id.submit_btn))

        val claims = get("/api/claim")
        assertTrue(claims, claims.contains("\"amount\":400,\"user_commission\":24,"))
    }

    /** Back on step 1 with its type, a reset declined for another type is not asked again when the step's view is made anew (as on a rotation). */
    @Test
    fun declinedTypeResetNotAskedAgainWhenViewIsRecreated() {
        AppRun.signIn(server)
        val activity = AppRun.launch(Intent(AppRun.context, NewClaimActivity::class.java)) as NewClaimActivity
        click(activity.requireViewById(R.id.missed_untracked_group))
        click(activity.requireViewById(R.id.next))
        activity.onBackPressed()
        AppRun.idle()
        click(activity.requireViewById(R.id.declined_group))
        click(activity.requireViewById(R.id.next))
        val reset = ShadowAlertDialog.getLatestAlertDialog()
        click(reset.getButton(DialogInterface.BUTTON_NEGATIVE))

        AppRun.recreateView(activity.supportFragmentManager.findFragmentById(R.id.container)!!)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === reset && !reset.isShowing)
    }

    /** Back on step 2 with its retailer, Cancel on the reset asked for another retailer stays on step 2. */
    @Test
    fun cancelledRetailerResetStaysOnStep2() {
        val activity = openStep2Again()
        click(retailer(activity, "Harbour Electronics"))
        click(activity.requireViewById(R.id.next_btn))
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE))

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SelectRetailerFragment)
    }

    /** Back on step 2 with its retailer, a reset declined for another retailer is not asked again, after a plain pick, when the step's view is made anew. */
    @Test
    fun declinedRetailerResetNotAskedAgainWhenViewIsRecreated() {
        val activity = openStep2Again()
        click(retailer(activity, "Harbour Electronics"))
        click(activity.requireViewById(R.id.next_btn))
        val reset = ShadowAlertDialog.getLatestAlertDialog()
        click(reset.getButton(DialogInterface.BUTTON_NEGATIVE))
        click(retailer(activity, "Northwind Fashion"))

        AppRun.recreateView(activity.supportFragmentManager.findFragmentById(R.id.container)!!)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === reset && !reset.isShowing)
    }

    /** Goes to step 3 with a missed purchase at Northwind Fashion, then back to step 2, which then has that retailer. */
    private fun openStep2Again(): NewClaimActivity {
        AppRun.signIn(server)
        val activity = AppRun.launch(Intent(AppRun.context, NewClaimActivity::class.java)) as NewClaimActivity
        click(activity.requireViewById(R.id.missed_untracked_group))
        click(activity.requireViewById(R.id.next))
        click(retailer(activity, "Northwind Fashion"))
        click(activity.requireViewById(R.id.next_btn))
        activity.onBackPressed()
        AppRun.idle()
        return activity
    }

    private fun retailer(activity: NewClaimActivity, name: String): View =
        AppRun.textViews(activity.window.decorView).first { it.text.toString() == name }

    /** A rate that changes while the rate sheet is open shows its new name in its own row. */
    @Test
    fun openRateSheetShowsAChangedRate() {
        val activity = openClaimForm()
        click(activity.requireViewById(R.id.cashback_rate_card_view))
        val rates = ViewModelProvider(activity)[ClaimViewModel::class.java]
        val changed = rates.cashbackRateLiveData.value!!.map { if (it.rateName == "New customers") it.copy(rateName = "Returning customers") else it }
        rates.setData(changed, null)
        AppRun.idle()

        val shown = AppRun.textViews(dialog(activity)).map { it.text.toString() }
        assertTrue(shown.toString(), "Returning customers" in shown)
        assertFalse(shown.toString(), "New customers" in shown)
    }

    /** A category picker that is open when the claim screen is recreated (e.g. rotated) is closed, and the screen comes back. */
    @Test
    fun categoryPickerOpenOnRecreationIsClosed() {
        AppRun.signIn(server)
        val controller = Robolectric.buildActivity(NewClaimActivity::class.java, Intent(AppRun.context, NewClaimActivity::class.java)).setup()
        AppRun.idle()
        val field = NetworkModule().provideMoshi().adapter(ClaimField::class.java)
            .fromJson("""{"fieldname": "category", "fieldtext": "Category", "type": "string", "categories": ["Shoes", "Bags"]}""")!!
        val activity = controller.get()
        val input = ClaimFieldFactory.create(activity, activity.supportFragmentManager, field, null) { _, _ -> }
        input.getView().requireViewById<View>(R.id.edit_text).performClick()
        AppRun.idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<ClaimFieldInput.CategoryPickerDialog>().size)

        controller.recreate()
        AppRun.idle()
        assertEquals(0, controller.get().supportFragmentManager.fragments.filterIsInstance<ClaimFieldInput.CategoryPickerDialog>().size)
    }

    /** Signs in, opens a new claim as the claims list's button does, and goes to the claim form of a [type] purchase at [retailer]. */
    private fun openClaimForm(type: Int = R.id.missed_untracked_group, retailer: String = "Northwind Fashion"): NewClaimActivity {
        AppRun.signIn(server)
        val activity = AppRun.launch(Intent(AppRun.context, NewClaimActivity::class.java)) as NewClaimActivity
        click(activity.requireViewById(type))
        click(activity.requireViewById(R.id.next))
        click(AppRun.textViews(activity.window.decorView).first { it.text.toString() == retailer })
        click(activity.requireViewById(R.id.next_btn))

        click(activity.requireViewById(R.id.transaction_card_view))
        val transactions = dialog(activity)
        click(transactions.requireViewById(R.id.transaction_date_tv))
        click(transactions.requireViewById(R.id.save_btn))
        return activity
    }

    /** Fills the purchase amount (unless null), the server's fields (order number, date, notes) and picks cashback [rate]. */
    private fun fillForm(activity: NewClaimActivity, amount: String?, rate: String = "New customers") {
        val fields = fields(activity)
        amount?.let { fields[0].setText(it) }
        fields[1].setText("NF-123")
        fields[2].performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        fields[3].setText("Paid by card")
        click(activity.requireViewById(R.id.cashback_rate_card_view))
        val rates = dialog(activity)
        click(AppRun.textViews(rates).first { it.text.toString() == rate })
        click(rates.requireViewById(R.id.save_btn))
    }

    private fun fields(activity: NewClaimActivity): List<EditText> {
        val layout = activity.requireViewById<ViewGroup>(R.id.field_layout)
        return (0 until layout.childCount).map { layout.getChildAt(it).requireViewById<EditText>(R.id.edit_text) }
    }

    /** The view of the bottom sheet now shown over the step. */
    private fun dialog(activity: NewClaimActivity): View =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView


    /** Clicks [view], or the nearest parent that takes clicks, and lets the answers arrive. */
    private fun click(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        AppRun.idle()
    }

    private fun get(path: String): String {
        val request = Request.Builder().url(server.baseUrl() + path).header("Q-Auth-Token", TokenPrefs(AppRun.context).getToken()).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
