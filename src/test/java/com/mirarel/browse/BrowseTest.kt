/*
 * Covers the home, search and category screens under Robolectric against a fresh stub server per
 * test. Signed-in paths go through openSearch or signIn. Signed-out paths start at the entry
 * screen and launch the intent its guest button records. The shown content is read back with
 * texts(), which walks the view tree and keeps only visible text views. Lists that are not laid
 * out or scrolled yield no rows.
 */
package com.mirarel.browse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SearchHistoryPrefs
import app.security.prefs.MigratingSharedPreferences
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Home (signed in and out), search with history, categories and one category, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    /**
     * A new server for each test method, stopped after it.
     */
    private val server: StubServer = AppRun.startServer()

    /**
     * Runs after every test so no server carries over.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun signedInHomeShowsCarouselAndPromotions() {
        AppRun.signIn(server)
        val main = AppRun.launch() as MainActivity
        assertEquals(R.id.home, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        val carousel = main.requireViewById<RecyclerView>(R.id.carousel)
        // The member's live carousel items: the premium-only and the ended ones are left out.
        assertEquals(2, carousel.adapter!!.itemCount)
        // Only laid-out children are read by texts(). Scrolling and idling bring the second item
        // on screen.
        carousel.scrollToPosition(1)
        AppRun.idle()
        assertTrue(texts(carousel).toString(), "Up to 20% off headphones" in texts(carousel))
        // The promotions list shares the recycler_view id used on other screens, so it is looked
        // up on this activity.
        val promotions = texts(main.requireViewById(R.id.recycler_view))
        assertTrue(promotions.toString(), "25 pounds on holidays" in promotions)
        // What a user sees: the feed below the search bar has height (the lists in its scroll view keep theirs regardless).
        assertTrue(main.requireViewById<View>(R.id.swipe_refresh_layout).height > 0)
    }

    @Test
    fun signedOutHomeShowsOffers() {
        val entry = AppRun.launch()
        // With no sign-in, the first launch is the entry screen. Its guest button records the main
        // activity intent, which the test launches next.
        entry.requireViewById<View>(R.id.browse_as_guest_btn).performClick()
        AppRun.idle()
        val main = AppRun.launch(shadowOf(entry).nextStartedActivity) as MainActivity
        assertEquals(R.id.loggedOutHome, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        val shown = texts(main.requireViewById(R.id.recycler_view))
        assertTrue(shown.toString(), "Up to 20% off headphones" in shown)
        assertTrue(shown.toString(), "Harbour Electronics" in shown)
    }

    /** A merchant banner kept on the device shows on the guest home. */
    @Test
    fun signedOutHomeShowsStoredMerchantBanner() {
        // commit writes synchronously, so the banner is stored before the launch reads
        // banner_prefs.
        MigratingSharedPreferences.create(AppRun.context, "banner_prefs").edit().putString("merchantBanner",
            """{"merchantId": "101", "name": "Northwind Fashion", "urlName": "northwind-fashion", "backgroundColor": "#003366", "textColor": "#FFFFFF", "content": "Double cashback at Northwind Fashion", "imageUrl": "https://images.cashback.example/banner.png"}""").commit()
        val entry = AppRun.launch()
        entry.requireViewById<View>(R.id.browse_as_guest_btn).performClick()
        AppRun.idle()
        val main = AppRun.launch(shadowOf(entry).nextStartedActivity) as MainActivity
        assertEquals(R.id.loggedOutHome, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        // isShown is true only when the banner and all its ancestors are visible and attached.
        assertTrue(main.requireViewById<View>(R.id.merchant_banner_user).isShown)
        assertEquals("Double cashback at Northwind Fashion", main.requireViewById<TextView>(R.id.merchant_banner_content).text.toString())
    }

    @Test
    fun searchShowsMatchesAndKeepsTheTermInHistory() {
        val search = openSearch()
        // The second argument submits the query, which runs the search and records the term.
        search.requireViewById<SearchView>(R.id.searchview).setQuery("harbour", true)
        AppRun.idle()
        // merchantNames reads only rows that have a brand_name view.
        assertEquals(listOf("Harbour Electronics"), merchantNames(search.requireViewById(R.id.search_result_recycler_view)))

        // The next visit to the search screen offers the term from its history.
        assertTrue("harbour" in texts(openSearch().requireViewById(R.id.search_history_recycler_view)))
    }

    @Test
    fun blankSearchIsIgnored() {
        val search = openSearch()
        // A query of only spaces, submitted.
        search.requireViewById<SearchView>(R.id.searchview).setQuery("   ", true)
        AppRun.idle()
        // The results list stays hidden and the retailers label stays, so the screen did not
        // switch to results.
        assertEquals(View.GONE, search.requireViewById<View>(R.id.search_result_recycler_view).visibility)
        assertEquals(View.VISIBLE, search.requireViewById<View>(R.id.searchRetailersLabel).visibility)
        // Nothing was added to the stored history for the blank term.
        assertTrue(SearchHistoryPrefs(AppRun.context).getSearchHistory().searchHistoryKeywords.isEmpty())
    }

    @Test
    fun categoriesOpenOneCategoryWithItsMerchants() {
        val search = openSearch()
        search.requireViewById<View>(R.id.categoriesCTA).performClick()
        val categories = AppRun.launch(shadowOf(search).nextStartedActivity)
        val list = categories.requireViewById<RecyclerView>(R.id.recycler_view)
        // The top categories, by name under letter headers.
        assertEquals(listOf("E", "Electronics", "F", "Fashion"), texts(list).take(4))

        (0 until list.childCount).map { list.getChildAt(it) }.first { "Fashion" in texts(it) }.performClick()
        AppRun.idle()
        // The row click records the category screen's intent, and the test launches it to read its
        // title and list.
        val category = AppRun.launch(shadowOf(categories).nextStartedActivity)
        assertEquals("Fashion", category.title)
        val merchants = texts(category.requireViewById(R.id.recycler_view))
        assertTrue(merchants.toString(), "Northwind Fashion" in merchants)
    }

    /** Signs in, starts the app and taps the home screen's search bar. */
    private fun openSearch(): Activity {
        // Signs in on every call, so a test that calls this twice signs in twice before reaching
        // search.
        AppRun.signIn(server)
        val main = AppRun.launch()
        main.requireViewById<View>(R.id.clickable).performClick()
        // The search bar click only records an intent, and launching it gives the search activity.
        return AppRun.launch(shadowOf(main).nextStartedActivity)
    }

    /**
     * mapNotNull skips rows without a brand_name view, such as headers.
     */
    private fun merchantNames(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.brand_name)?.text?.toString() }

    /** The texts of the visible text views under [view]. */
    private fun texts(view: View): List<String> = when {
        // Both GONE and INVISIBLE views prune their whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Recurses depth-first in child order, so the returned texts follow the layout's order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
