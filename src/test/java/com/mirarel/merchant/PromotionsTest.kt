/*
 * Tests a promotion page, the member's cashback promotions list and a compare product screen, each
 * launched directly with an intent against a stub server. Lists are read with texts from
 * MerchantFavouritesTest.kt. The promotion page is opened without signing in, while the other two
 * tests sign in first.
 */
package com.mirarel.merchant

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.incentives.UserCashbackPromotionsActivity
import com.mirarel.features.promotions.PromotionsActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A promotion page, the member's cashback promotions and a compare product, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun promotionPageShowsItsDealsByCategory() {
        // As the deep link handler opens it: the page name is the link's last path segment.
        val page = AppRun.launch(Intent(AppRun.context, PromotionsActivity::class.java)
            .putExtra("EXTRA_PROMOTIONS_PAGE_NAME", "mirarel-compare-app"))
        assertEquals("Compare and save", page.title)
        val deals = page.requireViewById<RecyclerView>(R.id.recycle_view_promotion_deals)
        // Two ids are passed because the rows differ. Each row gives the text of the first id it
        // contains, which yields category names and retailer names in the order they are shown.
        assertEquals(listOf("Travel", "Wanderlust Travel", "Broadband", "Harbour Electronics"),
            texts(deals, R.id.title_text_view, R.id.retailer_title))
    }

    @Test
    fun userCashbackPromotionsShowsParticipations() {
        AppRun.signIn(server)
        val screen = AppRun.launch(Intent(AppRun.context, UserCashbackPromotionsActivity::class.java))
        val list = screen.requireViewById<RecyclerView>(R.id.cashBackPromotionsList)
        // The seeded member must have exactly one participation, titled Spring boost.
        assertEquals(listOf("Spring boost"), texts(list, R.id.promotionTitle))
    }

    @Test
    fun compareProductShowsDealAndGetsQuote() {
        AppRun.signIn(server)
        val product = AppRun.launch(Intent(AppRun.context, CompareProductActivity::class.java)
            .putExtra(CompareProductActivity.MERCHANT_ID, 104L))
        assertEquals("Wanderlust Travel", product.requireViewById<TextView>(R.id.title).text.toString())

        // The product screen must already show merchant 104 before Get quote is clicked.
        product.requireViewById<View>(R.id.get_quote).performClick()
        AppRun.idle()
        val quote = shadowOf(AppRun.context as Application).nextStartedActivity
        // The started intent's data must hold an auth link that carries a token. The full URL is
        // the failure message.
        assertTrue(quote.dataString!!, quote.dataString!!.contains("/auth/link?token="))
    }
}
