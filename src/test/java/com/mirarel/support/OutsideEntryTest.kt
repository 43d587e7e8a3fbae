package com.mirarel.support

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.findNavController
import app.feedback.ActivityUtils
import app.feedback.CustomTabsLauncher
import app.prefs.TokenPrefs
import com.google.firebase.messaging.RemoteMessage
import com.mirarel.AppRun
import com.mirarel.MirarelMessagingService
import com.mirarel.R
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity
import com.mirarel.features.favourites.FavouritesActivity
import com.mirarel.features.main.MainActivity
import com.mirarel.features.search.SearchActivity
import com.mirarel.features.share.SharePageType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer

/** Deep links, push messages, app shortcuts and the share receiver: the ways into the app from outside. */
@RunWith(RobolectricTestRunner::class)
class OutsideEntryTest {

    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() {
        server.stop()
        CustomTabsLauncher.packageNameToUse = null // the browser found is kept for the whole run
    }

    /** Delivers [link] where the manifest routes it and returns the intents that started, first one first. */
    private fun open(link: String): List<Intent> =
        open(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(AppRun.context.packageName))

    private fun open(intent: Intent): List<Intent> {
        val target = AppRun.context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(DeepLinkDispatcherActivity::class.java.name, target.name)
        Robolectric.buildActivity(DeepLinkDispatcherActivity::class.java, intent).setup()
        AppRun.idle()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { application.nextStartedActivity }.toList().reversed()
    }

    private fun destination(activity: Activity): Int =
        (activity as MainActivity).findNavController(R.id.nav_host_fragment).currentDestination!!.id

    /** Has TaskStackBuilder start its activities through the source activity, where Robolectric records them. */
    @Implements(TaskStackBuilder::class)
    class RecordedTaskStack {
        @RealObject
        private lateinit var real: TaskStackBuilder

        @Implementation
        fun startActivities(options: Bundle?) =
            ReflectionHelpers.getField<Context>(real, "mSourceContext").startActivities(real.intents, options)
    }

    @Test
    @Config(shadows = [RecordedTaskStack::class])
    fun deepLinksOpenTheirScreens() {
        AppRun.signIn(server)
        // A screen opens over the tab it belongs to, so back leads into the app.
        val favourites = open("cashbackapp://favourites")
        assertEquals(listOf(MainActivity::class.java.name, FavouritesActivity::class.java.name), favourites.map { it.component!!.className })
        assertTrue(AppRun.launch(favourites.last()) is FavouritesActivity)
        // A website link is mapped to its in-app link first.
        val help = open("https://www.cashback.example/help").single()
        assertEquals(R.id.support, destination(AppRun.launch(help)))
        // A compare merchant's website link opens its compare page.
        val compare = AppRun.launch(open("https://www.cashback.example/wanderlust-travel").last())
        assertEquals("Wanderlust Travel", compare.requireViewById<TextView>(R.id.title).text.toString())

        // A link name the app does not know opens that page of the website in a custom tab.
        installCustomTabsBrowser()
        val tab = open("cashbackapp://no-such-page").single()
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals(Uri.parse("https://www.cashback.example/no-such-page"), tab.data)
    }

    @Test
    @Config(shadows = [RecordedTaskStack::class])
    fun claimsWebLinkStaysOnTheWebsite() {
        AppRun.signIn(server)
        // The website's claims page is no screen of the app: it opens in a custom tab, not the activity screen.
        installCustomTabsBrowser()
        val tab = open("https://www.cashback.example/activity/claims").single()
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals(Uri.parse("https://www.cashback.example/activity/claims"), tab.data)
    }

    @Test
    @Config(shadows = [RecordedTaskStack::class])
    fun pushesGoToIntercomOrOptimove() {
        val service = Robolectric.setupService(MirarelMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").addData("intercom_push_type", "notification").build())
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").addData("title", "Double cashback").build())

        assertEquals(listOf("push {intercom_push_type=notification}"), ShadowLog.getLogsForTag("Intercom").map { it.msg })
        assertEquals(listOf("push {title=Double cashback}"), ShadowLog.getLogsForTag("Optimove").map { it.msg }.filter { it.startsWith("push") })

        // Optimove posts a push as a notification whose tap opens its deep link.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").addData("title", "Gadgets week")
            .addData("body", "Extra cashback").addData("deep_link", "cashbackapp://com.mirarel/merchant?url_name=harbour-electronics").build())
        val notification = shadowOf(AppRun.context.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("Gadgets week", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Extra cashback", notification.extras.getString(Notification.EXTRA_TEXT))
        val merchant = AppRun.launch(open(shadowOf(notification.contentIntent).savedIntent).last())
        assertTrue(AppRun.textViews(merchant.window.decorView).any { it.text.toString() == "Harbour Electronics" })
    }

    @Test
    fun shortcutsOpenSearchAndAccount() {
        AppRun.signIn(server)
        // The member has a photo at the server: the account tab loads it and adds the account shortcut with it.
        val photo = "\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==\"".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/api/user/avatar").put(photo)
            .header("Q-Auth-Token", TokenPrefs(AppRun.context).getToken()).build()).execute().close()
        AppRun.launch(AppRun.launcherIntent().putExtra("screen", "groupAccount"))
        AppRun.idle(60)
        val shortcuts = AppRun.context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.associate { it.id to it.intent!! }

        assertTrue(AppRun.launch(shortcuts.getValue("SEARCH_SHORTCUT")) is SearchActivity)
        assertEquals(R.id.account, destination(AppRun.launch(shortcuts.getValue("ACCOUNT_SHORTCUT"))))
    }

    @Test
    fun shareIsTracked() {
        val chooser = ActivityUtils.getShareIntentChooser(AppRun.context, "https://www.cashback.example/shop", SharePageType.MERCHANT)
        val chosen = Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Share"))
        // The system calls the chooser's result sender back with the app the user picked.
        chooser.extras!!.keySet().map { chooser.extras!!.get(it) }.filterIsInstance<IntentSender>().single()
            .sendIntent(AppRun.context, 0, chosen, null, null)
        AppRun.idle()

        assertTrue(ShadowLog.getLogsForTag("Optimove").any { it.msg.startsWith("event merchant_page_shared {app_name=com.example.chat}") })
    }
}
