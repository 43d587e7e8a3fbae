package com.mirarel

import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirarel.features.main.MainActivity
import com.mirarel.features.sign_join.entry.EntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** J01: the launcher sends a first launch to the entry screen and a signed-in member to the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun firstLaunchOpensEntry() {
        assertTrue(AppRun.launch() is EntryActivity)
    }

    @Test
    fun signedInOpensHomeTab() {
        AppRun.signIn(server)
        val main = AppRun.launch() as MainActivity
        assertEquals(R.id.groupHome, main.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertEquals(R.id.home, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun screenExtraPicksTab() {
        AppRun.signIn(server)
        val main = AppRun.launch(AppRun.launcherIntent().putExtra("screen", "groupAccount")) as MainActivity
        assertEquals(R.id.groupAccount, main.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertEquals(R.id.account, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
