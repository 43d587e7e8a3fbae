package com.mirarel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.environment.HostSettings
import app.prefs.TokenPrefs
import app.prefs.UserPrefs
import com.mirarel.data.model.AuthPayload
import com.mirarel.di.NetworkModule
import com.mirarel.dynamic_host.Host
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Runs the app as Android starts it (GroupApplication, then the manifest's launcher) against the stand-in server. */
object AppRun {

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Starts the stand-in server on a free port and points the app's host setting at it. */
    fun startServer(): StubServer {
        val server = StubServer.start(0)
        HostSettings(context).saveSelectedHostAddress(Host("http://127.0.0.1:" + server.port(), "Local"))
        return server
    }

    /** Logs the seeded member in at the server and keeps the answer where the app's sign-in keeps it. */
    fun signIn(server: StubServer) {
        val body = """{"username":"user@example.com","password":"Password1"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("http://127.0.0.1:" + server.port() + "/auth/login").post(body).build()
        val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val payload = NetworkModule().provideMoshi().adapter(AuthPayload::class.java).fromJson(json)!!
        TokenPrefs(context).setToken(payload)
        UserPrefs(context).userId = payload.userId
    }

    /** The manifest's MAIN/LAUNCHER activity. */
    fun launcherIntent(): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    /** Starts the activity of [intent], then each activity it starts in turn; returns the last one. */
    fun launch(intent: Intent = launcherIntent()): Activity {
        var activity = start(intent)
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = start(next)
        }
    }

    /** Lets the main thread run what the background (network) threads posted to it. */
    fun idle(times: Int = 20) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }
}
