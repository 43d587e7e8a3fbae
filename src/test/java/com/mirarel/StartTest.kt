/*
 * Checks where the launcher intent leads and what the main screen shows on start, each test with
 * its own stub server. A first launch with no sign-in reaches the entry screen. A signed-in launch
 * reaches the main screen's tabs, and a "screen" extra chooses the tab. A remote-config value
 * published before launch makes the update alert appear.
 */
package com.mirarel

import androidx.navigation.findNavController
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirarel.features.main.MainActivity
import com.mirarel.features.sign_join.entry.EntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The launcher sends a first launch to the entry screen and a signed-in member to the main screen's tabs; a newer release in remote config shows the update alert. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A new server for each test instance, stopped in stopServer.
     */
    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() {
        server.stop()
        // Clears published remote config so the update value from one test cannot reach a later
        // launch.
        AGConnectConfig.publish(emptyMap())
    }

    @Test
    fun firstLaunchOpensEntry() {
        assertTrue(AppRun.launch() is EntryActivity)
    }

    @Test
    fun signedInOpensHomeTab() {
        AppRun.signIn(server)
        val main = AppRun.launch() as MainActivity
        // The selected bottom-navigation item and the nav controller's destination are checked
        // separately, so the tab and the shown screen must agree.
        assertEquals(R.id.groupHome, main.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertEquals(R.id.home, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun screenExtraPicksTab() {
        AppRun.signIn(server)
        // The extra value groupAccount moves both the selected tab and the destination to the
        // account screen instead of home.
        val main = AppRun.launch(AppRun.launcherIntent().putExtra("screen", "groupAccount")) as MainActivity
        assertEquals(R.id.groupAccount, main.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertEquals(R.id.account, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun newerReleaseInRemoteConfigShowsUpdateAlert() {
        // prompt_period_mins 0 and a version meant to be above the installed one make the alert
        // due on this very launch.
        AGConnectConfig.publish(mapOf("app_update" to
            """{"forced":false,"latest_version":"99.0","update_description":"Please update","prompt_period_mins":0}"""))
        AppRun.signIn(server)
        AppRun.launch() as MainActivity
        // The alert's message is update_description from the JSON published above.
        assertEquals("Please update", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
