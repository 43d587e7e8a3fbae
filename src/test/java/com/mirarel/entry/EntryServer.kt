package com.mirarel.entry

import app.prefs.TokenPrefs
import app.prefs.UserPrefs
import com.mirarel.AppRun
import com.mirarel.data.model.AuthPayload
import com.mirarel.di.NetworkModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import stubserver.StubServer

/** Reads the stand-in server's state over its API, as the app's token (or another member's) sees it. */
internal object EntryServer {

    fun logIn(server: StubServer, email: String, password: String): AuthPayload {
        val body = JSONObject().put("username", email).put("password", password).toString()
        val request = Request.Builder().url(server.baseUrl() + "/auth/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return NetworkModule().provideMoshi().adapter(AuthPayload::class.java).fromJson(json)!!
    }

    /** Keeps [email]'s session where the app's sign-in keeps it. */
    fun signIn(server: StubServer, email: String, password: String) {
        val payload = logIn(server, email, password)
        TokenPrefs(AppRun.context).setToken(payload)
        UserPrefs(AppRun.context).userId = payload.userId
    }

    fun get(server: StubServer, path: String, token: String = TokenPrefs(AppRun.context).getToken()): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("Q-Auth-Token", token).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** The member's consent status for [alias] in the server's consent matrix (1 = given on the latest version). */
    fun consentStatus(server: StubServer, alias: String): Int =
        get(server, "/api/user/consent-matrix").getJSONObject("data").getJSONObject(alias).getInt("user_consent_status")
}
