/*
 * Tests joining from the entry screen, the privacy link in the join terms text, and the premium
 * enrolment pages. The join test reaches the join screen through openJoin, fills and clicks its
 * views, then checks the app side (started screen, finishing, stored token) and the server side.
 * The server side is read back over HTTP through EntryServer.
 */
package com.mirarel.entry

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.prefs.TokenPrefs
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.main.MainActivity
import com.mirarel.features.sign_join.join_us.JoinActivity
import com.mirarel.features.sign_join.join_us.TermsUpdateActivity
import com.mirarel.features.sign_join.join_us.premium_enrolment.PremiumEnrolmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Joining from the entry screen with a referral link and the sign-up consents; the terms links; premium enrolment. */
@RunWith(RobolectricTestRunner::class)
class JoinTest {

    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun joinRegistersMemberWithReferralAndConsents() {
        val join = openJoin()
        join.requireViewById<EditText>(R.id.join_email_address).setText("new.member@example.com")
        join.requireViewById<EditText>(R.id.join_password).setText("Password9")
        join.requireViewById<View>(R.id.join_referral_link_view).performClick()
        join.requireViewById<EditText>(R.id.join_referral_link).setText("https://www.shopreward.example/raf/1/email")
        join.requireViewById<CheckBox>(R.id.marketing_consent_check_box).isChecked = true
        join.requireViewById<View>(R.id.join_button_enabled).performClick()
        // Runs pending work so the join's outcome is in place before anything is checked.
        AppRun.idle()

        assertEquals(MainActivity::class.java.name, shadowOf(join).nextStartedActivity.component!!.className)
        assertTrue(join.isFinishing)
        assertTrue(TokenPrefs(AppRun.context).hasValidToken())
        // Status 1 means consent given on the latest version. Both the privacy consent and the
        // ticked marketing consent must be recorded at the server.
        assertEquals(1, EntryServer.consentStatus(server, "a-privacy-core-gdpr"))
        assertEquals(1, EntryServer.consentStatus(server, "f-marketing-permissions"))
        // Logs in as the seeded referrer so its referral list is read with its own token, not with
        // the new member's token now held in TokenPrefs.
        val referrer = AppRun.logIn(server, "user@example.com", "Password1").token!!
        val referrals = EntryServer.get(server, "/api/user/referral-details", referrer)
            .getJSONObject("user").getJSONObject("referral_details").getJSONArray("referrals")
        // The seeded friend, then the new member.
        assertEquals(2, referrals.length())
    }

    @Test
    fun privacyLinkShowsPrivacyPolicy() {
        val join = openJoin()
        val text = join.requireViewById<TextView>(R.id.terms_and_conditions_text_view).text as Spanned
        // The terms text carries its links as clickable spans. The last span is taken as the
        // privacy link, and calling onClick directly avoids locating the span's position on
        // screen.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        links.last().onClick(join.requireViewById(R.id.terms_and_conditions_text_view))
        // The cast fails the test if the link opens any screen other than TermsUpdateActivity.
        val terms = AppRun.launch(shadowOf(join).nextStartedActivity) as TermsUpdateActivity

        assertEquals(terms.getString(R.string.policy_title), terms.title)
        // The WebView shadow keeps the last loadDataWithBaseURL call, so the page's text is
        // checked without rendering it.
        val page = shadowOf(terms.requireViewById<WebView>(R.id.terms_Update_text_view)).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("We keep your data only to run your account."))
    }

    @Test
    fun premiumEnrolmentPagesEndWithOk() {
        // Started as JoinUsFragment starts it after a premium join.
        val enrolment = AppRun.launch(Intent(AppRun.context, PremiumEnrolmentActivity::class.java))
        // The primary button must move the pager to index 1, the second page, before got_it_btn is
        // clicked.
        enrolment.requireViewById<View>(R.id.primary_btn).performClick()
        AppRun.idle()
        assertEquals(1, enrolment.requireViewById<ViewPager2>(R.id.view_pager).currentItem)
        enrolment.requireViewById<View>(R.id.got_it_btn).performClick()

        // The enrolment must hand RESULT_OK back to whatever started it, and then finish.
        assertEquals(Activity.RESULT_OK, shadowOf(enrolment).resultCode)
        assertTrue(enrolment.isFinishing)
    }

    /**
     * This follows the same path as the entry screen's join button. The cast fails if that button
     * leads anywhere else.
     */
    private fun openJoin(): JoinActivity {
        val entry = AppRun.launch()
        entry.requireViewById<View>(R.id.join_us_btn).performClick()
        AppRun.idle()
        return AppRun.launch(shadowOf(entry).nextStartedActivity) as JoinActivity
    }
}
