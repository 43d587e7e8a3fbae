package com.mirarel.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.TokenPrefs
import com.mirarel.AppRun
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** Small steps shared by the account-part tests: what a user taps and reads, and the server's own answer. */
internal object AccountScreens {

    /** Lets the main thread run (network answers included) until [done] holds, for at most ten seconds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) AppRun.idle(2)
    }

    /** The intent of the next activity [from] starts, without starting it. */
    fun started(from: Activity): Intent {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity!!
    }

    /** Starts the next activity [from] starts (following what that one starts in turn). */
    fun next(from: Activity): Activity = AppRun.launch(started(from))

    fun click(activity: Activity, id: Int) {
        activity.requireViewById<View>(id).performClick()
        AppRun.idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.requireViewById<TextView>(id).text = text
    }

    fun text(activity: Activity, id: Int): String = activity.requireViewById<TextView>(id).text.toString()

    fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    fun dialogMessage(): String = shadowOf(latestDialog()).message.toString()

    fun pressDialog(button: Int) {
        latestDialog().getButton(button).performClick()
        AppRun.idle()
    }

    /** Taps the row at [position], laying the list out first. */
    fun clickItem(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppRun.idle()
    }

    /** The server's JSON answer to [method] [path], sent with the signed-in member's token. */
    @Suppress("UNCHECKED_CAST")
    fun ask(server: StubServer, path: String, method: String = "GET", body: String? = null): Map<String, Any?> {
        val builder = Request.Builder().url(server.baseUrl() + path)
        val token = TokenPrefs(AppRun.context).getToken()
        if (token.isNotEmpty()) builder.header("Q-Auth-Token", token)
        builder.method(method, body?.toRequestBody("application/json".toMediaType()))
        val json = OkHttpClient().newCall(builder.build()).execute().use { it.body!!.string() }
        return Moshi.Builder().build().adapter(Map::class.java).fromJson(json) as Map<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    fun currentUser(server: StubServer): Map<String, Any?> = ask(server, "/api/current-user")["user"] as Map<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun availableBalance(server: StubServer): Double =
        ((ask(server, "/api/user-balance")["user_balance"] as List<Map<String, Any?>>)[0]["available"] as Number).toDouble()

    /** Logs in afresh at the server; the answer's error code, or 0 when it succeeds. */
    @Suppress("UNCHECKED_CAST")
    fun logInCode(server: StubServer, email: String, password: String): Int {
        val answer = ask(server, "/auth/login", "POST", """{"username":"$email","password":"$password"}""")
        val errors = answer["errors"] as List<Map<String, Any?>>? ?: return 0
        return (errors[0]["code"] as Number).toInt()
    }
}
