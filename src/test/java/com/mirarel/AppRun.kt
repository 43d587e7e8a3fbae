package com.mirarel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import org.json.JSONObject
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

    /** Logs [email] in at the server, as the app's sign-in does; the server's answer. */
    fun logIn(server: StubServer, email: String, password: String): AuthPayload {
        val body = JSONObject().put("username", email).put("password", password).toString()
        val request = Request.Builder().url(server.baseUrl() + "/auth/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return NetworkModule().provideMoshi().adapter(AuthPayload::class.java).fromJson(json)!!
    }

    /** Logs [email] (the seeded member unless told) in and keeps the answer where the app's sign-in keeps it. */
    fun signIn(server: StubServer, email: String = "user@example.com", password: String = "Password1") {
        val payload = logIn(server, email, password)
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

    /** Makes [fragment]'s view anew, as a rotation does; the fragment keeps its view model. */
    fun recreateView(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
    }

    /** The text views under [view], itself included, in layout order. */
    fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of view [id] in each row that [list] shows. */
    fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** The row of [list] whose view [id] shows [text]. */
    fun row(list: RecyclerView, id: Int, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == text }
}
