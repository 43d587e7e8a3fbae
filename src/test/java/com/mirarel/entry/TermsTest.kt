/*
 * Tests the terms screen's two tabs and the updated-terms prompt for a signed-in member. The tabs
 * test reads each tab's page text through shownPage, which asks the pager's adapter for the
 * current tab's fragment and reads the last data loaded into its web view. The update test signs
 * in as a member who has not yet agreed, agrees, and then checks the consent status stored at the
 * server.
 */
package com.mirarel.entry

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.home.TermsUpdateRegisteredUsersActivity
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Reading the terms and the privacy policy in their two tabs; accepting updated terms when asked. */
@RunWith(RobolectricTestRunner::class)
class TermsTest {

    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun termsAndPrivacyTabs() {
        val terms = AppRun.launch(Intent(AppRun.context, TermsAndConditionsActivity::class.java))
        val tabs = terms.requireViewById<TabLayout>(R.id.sliding_tabs)
        // The tab titles must appear in this order. Index 1, the privacy policy tab, is the one
        // selected below.
        assertEquals(listOf("Terms and conditions", "Privacy policy"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(shownPage(terms).contains("Cashback is paid once the retailer confirms the purchase."))

        // Selecting tab 1 must move the pager to that tab. The idle lets its page load before
        // shownPage reads it.
        tabs.getTabAt(1)!!.select()
        AppRun.idle()
        assertTrue(shownPage(terms).contains("We keep your data only to run your account."))
    }

    @Test
    fun memberAcceptsUpdatedTerms() {
        // This member has not yet agreed to the current privacy terms.
        AppRun.signIn(server, "friend@example.com", "Password2")
        // A launch with no intent is cast to the update screen, so the app's start must route this
        // member there.
        val update = AppRun.launch() as TermsUpdateRegisteredUsersActivity
        update.requireViewById<CheckBox>(R.id.terms_and_conditions_check_box).isChecked = true
        update.requireViewById<View>(R.id.i_agree_button).performClick()
        AppRun.idle()

        assertTrue(update.isFinishing)
        // Status 1 means the privacy consent is now given on the latest version.
        assertEquals(1, EntryServer.consentStatus(server, "a-privacy-core-gdpr"))
    }

    /** The text loaded into the web view of the pager's current tab. */
    private fun shownPage(terms: android.app.Activity): String {
        val pager = terms.requireViewById<ViewPager>(R.id.terms_conditions_viewpager)
        // On a FragmentStatePagerAdapter, instantiateItem returns the fragment already made for
        // that position, so this reads the page that is actually shown.
        val tab = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, pager.currentItem) as Fragment
        return shadowOf(tab.requireView().findViewById<WebView>(R.id.terms_tab_text)).lastLoadDataWithBaseURL.data
    }
}
