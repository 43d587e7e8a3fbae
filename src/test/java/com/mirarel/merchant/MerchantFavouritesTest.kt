/*
 * Tests the merchant profile and the favourites screen against a stub server, signed in as the
 * seeded member before each test. List contents are read with texts, which lays the RecyclerView
 * out itself so that its rows exist. Favourite changes are checked at the server through
 * favouritesAtServer, which reads the member's list over HTTP with the stored token. Screens
 * started through the application context are read from the Application shadow through
 * nextStarted.
 */
package com.mirarel.merchant

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.prefs.TokenPrefs
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.favourites.FavouritesActivity
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Merchant profile and favourites, signed in as the seeded member (favourites 101 and 103). */
@RunWith(RobolectricTestRunner::class)
class MerchantFavouritesTest {

    private val server: StubServer = AppRun.startServer()

    @Before
    fun signIn() = AppRun.signIn(server)

    @After
    fun stopServer() = server.stop()

    @Test
    fun profileShowsRatesOffersAndVouchersThenVisitsAndShares() {
        val profile = openMerchant("Northwind Fashion", "northwind-fashion")
        assertEquals("Northwind Fashion", merchantToolbar(profile).title)
        val rates = list(profile, R.id.recycler_view_rates)
        // The rates are sorted before comparing, so their row order does not matter.
        assertEquals(listOf("Existing customers", "New customers"), texts(rates, R.id.description_text_view).sorted())
        // One live offer and one live voucher (the expired one is not served).
        assertEquals(listOf("Extra 10% off outerwear", "10% off your first order"),
            texts(list(profile, R.id.recycler_view_vouchers), R.id.title_text_view))
        // The second tab: the merchant's dos and don'ts.
        assertEquals(listOf("Gift card purchases earn no cashback."), texts(list(profile, R.id.recycler_view_donts), R.id.text))

        profile.requireViewById<View>(R.id.visit_button).performClick()
        AppRun.idle()
        val visit = nextStarted()
        assertEquals(Intent.ACTION_VIEW, visit.action)
        // The URL itself is the failure message, so a wrong link shows what was opened.
        assertTrue(visit.dataString!!, visit.dataString!!.contains("clickref=mirarel-"))

        rates.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.share_button).performClick()
        AppRun.idle()
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does, and the
        // shared text lies inside that inner intent.
        val share = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Northwind Fashion"))
    }

    @Test
    fun titleCountsVouchersOfMerchantWithoutOffers() {
        val profile = openMerchant("Green Basket", "green-basket")
        assertEquals("Green Basket cashback and vouchers", profile.requireViewById<TextView>(R.id.merchant_name).text.toString())
    }

    @Test
    fun heartAddsFavouriteAtServer() {
        val profile = openMerchant("Harbour Electronics", "harbour-electronics")
        // performIdentifierAction returns true only when the item is found and handled. The
        // expected list puts the new merchant's id, 102, after the seeded 101 and 103.
        assertTrue(merchantToolbar(profile).menu.performIdentifierAction(R.id.action_favourite, 0))
        AppRun.idle()
        assertEquals(listOf(101L, 103L, 102L), favouritesAtServer())
    }

    @Test
    fun favouritesListShowsServerFavouritesAndRemovesOne() {
        val screen = AppRun.launch(Intent(AppRun.context, FavouritesActivity::class.java))
        val favourites = list(screen, R.id.favourites_recycler_view)
        // The server's favourites 101 and 103 must show as these two names, in this order.
        assertEquals(listOf("Northwind Fashion", "Green Basket"), texts(favourites, R.id.brand_name))

        // The heart on the first row is followed by a tap on the toolbar tick. Together they must
        // remove merchant 101 both at the server and from the list.
        favourites.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.merchant_heart_icon).performClick()
        AppRun.idle()
        assertTrue(tapTick(screen))
        AppRun.idle()
        assertEquals(listOf(103L), favouritesAtServer())
        assertEquals(listOf("Green Basket"), texts(favourites, R.id.brand_name))
    }

    @Test
    fun removingNothingSendsNothing() {
        val screen = AppRun.launch(Intent(AppRun.context, FavouritesActivity::class.java))
        val heart = list(screen, R.id.favourites_recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.requireViewById<View>(R.id.merchant_heart_icon)
        // Two taps on the same heart cancel each other out, so nothing is pending. The tick must
        // then be disabled and the server must keep both favourites.
        heart.performClick()
        heart.performClick()
        AppRun.idle()
        assertFalse(tapTick(screen))
        AppRun.idle()
        assertEquals(listOf(101L, 103L), favouritesAtServer())
    }

    /** A compare merchant's product screen, once opened, is not opened again when the list's view is made anew (as on a rotation). */
    @Test
    fun compareProductNotReopenedWhenViewIsRecreated() {
        // Adds merchant 104 through the API before the screen loads, so the list gets a third row,
        // and that row opens the compare product screen.
        val request = Request.Builder().url(server.baseUrl() + "/api/user/favourites")
            .header("Q-Auth-Token", TokenPrefs(AppRun.context).getToken())
            .post("{\"merchant_ids[]\":[104]}".toRequestBody("application/json".toMediaType())).build()
        // Only the server-side effect matters, so the response is closed unread.
        OkHttpClient().newCall(request).execute().close()
        val screen = AppRun.launch(Intent(AppRun.context, FavouritesActivity::class.java)) as FragmentActivity
        val favourites = list(screen, R.id.favourites_recycler_view)
        assertEquals(listOf("Northwind Fashion", "Green Basket", "Wanderlust Travel"), texts(favourites, R.id.brand_name))
        favourites.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppRun.idle()
        assertEquals(CompareProductActivity::class.java.name, nextStarted().component!!.className)

        // Rebuilds the view of the one fragment that has a view. After that no activity may be
        // started again, so the earlier navigation must not be replayed.
        AppRun.recreateView(screen.supportFragmentManager.fragments.single { it.view != null })
        // Returns null once the queue is empty, because nextStarted above already took the earlier
        // start.
        assertNull(shadowOf(AppRun.context as Application).nextStartedActivity)
    }

    private fun openMerchant(name: String, urlName: String): Activity = AppRun.launch(
        Intent(AppRun.context, MerchantProfileActivity::class.java)
            .putExtra(MerchantProfileActivity.MERCHANT_NAME, name)
            .putExtra(MerchantProfileActivity.URL_NAME, urlName)
    )

    /**
     * The profile's toolbar lives in the view of its only fragment, not in the activity layout.
     * single fails unless there is exactly one fragment.
     */
    private fun merchantToolbar(profile: Activity): Toolbar =
        (profile as FragmentActivity).supportFragmentManager.fragments.single().requireView().requireViewById(R.id.toolbar)

    private fun list(activity: Activity, id: Int): RecyclerView = activity.requireViewById(id)

    /** Taps the toolbar's save tick as a user would: a disabled item does nothing. */
    private fun tapTick(activity: Activity): Boolean {
        val menu = activity.requireViewById<Toolbar>(R.id.toolbar).menu
        // The item must exist, so a false result below can only mean the item is disabled, not
        // that it is missing.
        assertNotNull(menu.findItem(R.id.menu_personal_details_done))
        return menu.performIdentifierAction(R.id.menu_personal_details_done, 0)
    }

    private fun nextStarted(): Intent = shadowOf(AppRun.context as Application).nextStartedActivity

    private fun favouritesAtServer(): List<Long> {
        val request = Request.Builder().url(server.baseUrl() + "/api/user/favourites")
            .header("Q-Auth-Token", TokenPrefs(AppRun.context).getToken()).build()
        val json = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        val rows = json.getJSONArray("favourites")
        // The merchant ids are returned in the order the server lists them.
        return (0 until rows.length()).map { rows.getJSONObject(it).getLong("merchant_id") }
    }
}

/** The text of the first of [ids] found in each row that [list] lays out (laid out here, as a frame would). */
internal fun texts(list: RecyclerView, vararg ids: Int): List<String> {
    // The list is measured at exactly 1080 wide and at most 5000 high, then laid out, so it
    // creates the rows that fit. Rows beyond that height are not read.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    // Each row yields the text of the first of ids it contains, so one call can read rows with
    // different layouts. Rows that contain none of the ids are skipped.
    return (0 until list.childCount).mapNotNull { row ->
        ids.asList().firstNotNullOfOrNull { list.getChildAt(row).findViewById<TextView>(it) }?.text?.toString()
    }
}
