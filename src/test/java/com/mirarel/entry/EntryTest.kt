/*
 * Checks where each entry screen button leads, under Robolectric. Each check launches the entry
 * screen through AppRun, clicks a button, runs pending work with AppRun.idle, then launches the
 * intent the entry screen recorded as started and checks its type.
 */
package com.mirarel.entry

import android.app.Activity
import android.view.View
import androidx.navigation.findNavController
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.main.MainActivity
import com.mirarel.features.sign_join.entry.EntryActivity
import com.mirarel.features.sign_join.join_us.JoinActivity
import com.mirarel.features.sign_join.sign_in.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The entry screen's join / sign in / browse as guest buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
class EntryTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stopServer
     * stops afterwards.
     */
    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun buttonsLeadToTheirScreens() {
        assertTrue(click(R.id.join_us_btn) is JoinActivity)
        assertTrue(click(R.id.sign_in_btn) is LoginActivity)

        // The guest path is written out here rather than through click, because the entry screen
        // itself is needed to check that it finishes.
        val entry = AppRun.launch() as EntryActivity
        entry.requireViewById<View>(R.id.browse_as_guest_btn).performClick()
        AppRun.idle()
        assertTrue(entry.isFinishing)
        val main = AppRun.launch(shadowOf(entry).nextStartedActivity) as MainActivity
        assertEquals(R.id.loggedOutHome, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    /** Clicks [button] on a freshly launched entry screen and opens the screen it starts. */
    private fun click(button: Int): Activity {
        val entry = AppRun.launch()
        entry.requireViewById<View>(button).performClick()
        AppRun.idle()
        // Robolectric only records started activities. The recorded intent is launched here by
        // hand, and reading nextStartedActivity takes it off the queue.
        return AppRun.launch(shadowOf(entry).nextStartedActivity)
    }
}
