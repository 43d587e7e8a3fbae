package com.mirarel.entry

import app.prefs.TokenPrefs
import com.mirarel.AppRun
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import stubserver.StubServer

/** Reads the stand-in server's state over its API, as the app's token (or another member's) sees it. */
internal object EntryServer {

    fun get(server: StubServer, path: String, token: String = TokenPrefs(AppRun.context).getToken()): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("Q-Auth-Token", token).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** The member's consent status for [alias] in the server's consent matrix (1 = given on the latest version). */
    fun consentStatus(server: StubServer, alias: String): Int =
        get(server, "/api/user/consent-matrix").getJSONObject("data").getJSONObject(alias).getInt("user_consent_status")
}
