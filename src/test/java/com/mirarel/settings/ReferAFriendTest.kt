/*
 * Tests the refer-a-friend tab, reached by launching the main activity with a screen extra. It
 * checks that the tab is the navigation destination, waits for the referral list to fill from the
 * stub server, checks the bonus title and the number of referrals, then opens the terms page and
 * reads the HTML loaded into its web view.
 */
package com.mirarel.settings

import android.webkit.WebView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.account.refer_a_friend.WebViewReferAFriendTermsActivity
import com.mirarel.settings.AccountScreens.click
import com.mirarel.settings.AccountScreens.next
import com.mirarel.settings.AccountScreens.text
import com.mirarel.settings.AccountScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The refer-a-friend tab shows the server's bonus and referrals, and opens its terms. */
@RunWith(RobolectricTestRunner::class)
class ReferAFriendTest {

    /**
     * Started when the test instance is built, so the test method has a fresh server.
     */
    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun referAFriendShowsBonusAndTerms() {
        AppRun.signIn(server)
        // The "screen" extra makes the main activity open on the refer-a-friend destination.
        val main = AppRun.launch(AppRun.launcherIntent().putExtra("screen", "groupRaf"))
        assertEquals(R.id.raf, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // The list fills only once the server's referrals arrive; the title is checked after that.
        waitFor { main.requireViewById<RecyclerView>(R.id.refer_a_friend_recycler_view).adapter!!.itemCount > 0 }
        assertEquals(main.getString(R.string.raf__title_friend, "10", "5"), text(main, R.id.rewardTitle))
        // Sam joined through the member's link.
        assertEquals(1, main.requireViewById<RecyclerView>(R.id.refer_a_friend_recycler_view).adapter!!.itemCount)

        click(main, R.id.terms_text)
        val terms = next(main) as WebViewReferAFriendTermsActivity
        // Robolectric records the data last passed to the web view's loadData, so the page text
        // can be read without rendering it.
        val page = shadowOf(terms.requireViewById<WebView>(R.id.description_web_view)).lastLoadData.data
        assertTrue(page.contains("Your friend must earn 5 pounds cashback"))
    }
}
