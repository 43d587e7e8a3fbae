/*
 * Opens the support tab of the main activity before each test and checks what each card starts.
 * These are a messenger call seen in the log, a custom tab, the feedback mail, the terms pager and
 * the host chosen in the endpoint dialog. installCustomTabsBrowser registers, in Robolectric's
 * package manager, a browser activity for https links and a service for the custom tabs action, so
 * the app finds a browser that can open a custom tab. Tests that need one call it before tapping.
 * tap clicks a view, runs pending work and returns the next activity started from the main
 * activity, or null.
 */
package com.mirarel.support

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import app.environment.HostSettings
import app.feedback.CustomTabsLauncher
import app.ui.binding.FragmentSendAppFeedbackBinding
import app.util.DeviceInfo
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.main.MainActivity
import com.mirarel.features.support.feedback.SendAppFeedbackActivity
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer

/** A browser that offers the Custom Tabs service, as on a phone with Chrome. */
internal fun installCustomTabsBrowser() {
    val packageManager = shadowOf(AppRun.context.packageManager)
    val browser = ComponentName("com.android.chrome", "com.android.chrome.Main")
    // The activity is only added when missing, so a second call in the same run leaves the
    // existing entry in place.
    packageManager.addActivityIfNotPresent(browser)
    // ACTION_VIEW with the DEFAULT and BROWSABLE categories on https is what a view intent for a
    // web address resolves against.
    packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("https")
    })
    val service = ComponentName("com.android.chrome", "com.android.chrome.CustomTabsService")
    packageManager.addServiceIfNotPresent(service)
    // A service answering this action is what marks the package as offering custom tabs; the
    // browser activity alone would not.
    packageManager.addIntentFilterForService(service, IntentFilter("android.support.customtabs.action.CustomTabsService"))
    // Clearing the kept package makes the launcher search again and find the browser registered
    // just above.
    CustomTabsLauncher.packageNameToUse = null
}

/** The support tab's cards — live chat, online support, app feedback, terms and the endpoint chooser. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    private val server: StubServer = AppRun.startServer()
    /**
     * Set in openSupportTab, which runs before every test, so the tests and tap can use it freely.
     */
    private lateinit var main: Activity

    @Before
    fun openSupportTab() {
        AppRun.signIn(server)
        main = AppRun.launch(AppRun.launcherIntent().putExtra("screen", "support"))
        // Confirms the "support" extra led to the support destination, so the later taps reach
        // that tab's views.
        assertEquals(R.id.support, (main as MainActivity).findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @After
    fun stopServer() {
        server.stop()
        CustomTabsLauncher.packageNameToUse = null // the browser found is kept for the whole run
    }

    private fun tap(id: Int): Intent? {
        main.requireViewById<View>(id).performClick()
        AppRun.idle()
        // Returns null when the click started no activity; tests that expect one unwrap it with
        // !!.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun liveChatOpensIntercomWithTheMember() {
        tap(R.id.support_live_card)
        // The messenger is opened with the signed-in member's email, which is seen here only
        // through the log line.
        assertTrue(ShadowLog.getLogsForTag("Intercom").any { it.msg == "messenger for user@example.com" })
    }

    /** Live chat, once opened, is not opened again when the tab's view is made anew (as on a rotation). */
    @Test
    fun liveChatNotReopenedWhenViewIsRecreated() {
        tap(R.id.support_live_card)
        // Recreates the view of the single fragment shown in the nav host; a count of 1 shows the
        // earlier open was not repeated.
        AppRun.recreateView((main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single())
        assertEquals(1, ShadowLog.getLogsForTag("Intercom").count { it.msg.startsWith("messenger for") })
    }

    @Test
    fun onlineSupportOpensCustomTab() {
        installCustomTabsBrowser()
        val tab = tap(R.id.support_online_help_layout_card)!!
        assertEquals("com.android.chrome", tab.`package`)
        // The session extra shows the address was launched as a custom tab rather than as a plain
        // view intent.
        assertEquals(Uri.parse("https://support.example/"), tab.data)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun sendFeedbackMailsOsVersionAndUserId() {
        val feedback = AppRun.launch(tap(R.id.support_send_app_feedback_layout_card)!!)
        assertTrue(feedback is SendAppFeedbackActivity)
        val options = FragmentSendAppFeedbackBinding.bind(feedback.requireViewById(R.id.scrollview)).optionsGroup
        (options.getChildAt(0) as RadioButton).performClick()
        AppRun.idle()

        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Decoding the mailto data turns the encoded subject and body back into plain text so the
        // substrings can be matched.
        val text = Uri.decode(mail.dataString)
        assertTrue(text, text.startsWith("mailto:support@cashback.example?subject=App feedback: My account&body="))
        assertTrue(text, text.contains("User ID: 1\n"))
        assertTrue(text, text.contains("System: " + DeviceInfo.getOsName() + "\n"))
        assertTrue(text, text.contains("App version: 6.11.1 (5849)"))
    }

    @Test
    fun termsShowTermsAndPrivacyPages() {
        val terms = AppRun.launch(tap(R.id.support_terms_privacy_policy_layout_card)!!)
        assertTrue(terms is TermsAndConditionsActivity)
        // Two pages: the terms and the privacy policy.
        assertEquals(2, terms.requireViewById<ViewPager>(R.id.terms_conditions_viewpager).adapter!!.count)
    }

    @Test
    fun endpointChooserSavesPickedHost() {
        // The host chooser opens on a long press of the app version text.
        main.requireViewById<View>(R.id.support_app_version).performLongClick()
        AppRun.idle()
        // Item 1 is the second host listed; the assertion shows that choosing it saves
        // api-staging.example in HostSettings.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("api-staging.example", HostSettings(AppRun.context).selectedHostAddress)
    }
}
