/*
 * Tests sign in by email, Facebook and PayPal, the empty-password error, and forgotten password,
 * all starting from the entry screen. Each test opens the sign-in screen with openSignIn, fills it
 * with type and clicks. Success is judged by assertSignedIn: a valid stored token, MainActivity
 * started, and the login screen finishing. PayPal and forgotten password open a child screen for a
 * result. That screen is launched from the recorded intent, and its result is handed back to the
 * login screen with receiveResult, since Robolectric does not deliver results between activities
 * itself.
 */
package com.mirarel.entry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import app.prefs.TokenPrefs
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.main.MainActivity
import com.mirarel.features.sign_join.forgotten_password.GroupForgottenPasswordActivity
import com.mirarel.features.sign_join.sign_in.LoginActivity
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Sign in (email with its captcha step, Facebook, PayPal) and forgotten password, from the entry screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun emailSignInPassesCaptchaAndOpensApp() {
        val login = openSignIn()
        type(login, "user@example.com", "Password1")
        login.requireViewById<View>(R.id.signin_button).performClick()
        // Lets the sign-in call and whatever follows it finish before assertSignedIn.
        AppRun.idle()

        assertSignedIn(login)
    }

    @Test
    fun emptyPasswordShowsAppMessage() {
        val login = openSignIn()
        type(login, "user@example.com", "")
        login.requireViewById<View>(R.id.signin_button).performClick()
        AppRun.idle()

        // The error sits on the TextInputLayout around the password field. It must equal the app's
        // own string resource, and no token may be stored.
        assertEquals(login.getString(R.string.sign__password_required),
                login.requireViewById<TextInputLayout>(R.id.password_input_layout).error.toString())
        assertFalse(TokenPrefs(AppRun.context).hasValidToken())
    }

    @Test
    fun facebookSignIn() {
        val login = openSignIn()
        // No credentials are typed for Facebook. The button alone must lead to a stored token
        // within the idle below.
        login.requireViewById<View>(R.id.facebook_button).performClick()
        AppRun.idle()

        assertSignedIn(login)
    }

    @Test
    fun payPalSignIn() {
        val login = openSignIn()
        login.requireViewById<View>(R.id.paypal_button).performClick()
        AppRun.idle()
        // The PayPal screen is started for a result, so its intent comes from
        // nextStartedActivityForResult. The same request object is needed later to route the
        // result back.
        val request = shadowOf(login).nextStartedActivityForResult.intent
        val payPal = AppRun.launch(request) as PayPalLoginActivity

        // PayPal's page redirects back to the app with its code.
        val webView = payPal.requireViewById<WebView>(R.id.pay_pal_web_view)
        // Calls the web view client's override hook with a redirect, as the PayPal page would. The
        // client must take the code from the URL and finish the PayPal screen.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect("https://www.app.example/paypal-auth?code=paypal-code-7"))
        assertTrue(payPal.isFinishing)
        // Hands the PayPal screen's result code and data to the login screen's onActivityResult
        // for the original request, and that completes the sign in.
        shadowOf(login).receiveResult(request, shadowOf(payPal).resultCode, shadowOf(payPal).resultIntent)
        AppRun.idle()

        assertSignedIn(login)
    }

    @Test
    fun forgottenPasswordShowsConfirmation() {
        val login = openSignIn()
        // Only the email is typed, and the check below requires it to be carried over into the
        // forgotten-password screen.
        type(login, "user@example.com", "")
        login.requireViewById<View>(R.id.login_forgotten_button).performClick()
        AppRun.idle()
        val request = shadowOf(login).nextStartedActivityForResult.intent
        val forgotten = AppRun.launch(request) as GroupForgottenPasswordActivity
        assertEquals("user@example.com", forgotten.requireViewById<EditText>(R.id.forgotten_password_email_address).text.toString())
        forgotten.requireViewById<View>(R.id.forgotten_password_button).performClick()
        AppRun.idle()

        assertTrue(forgotten.isFinishing)
        shadowOf(login).receiveResult(request, shadowOf(forgotten).resultCode, shadowOf(forgotten).resultIntent)
        // The confirmation is a snackbar: it may first wait for an earlier one to animate away, so the clock moves on.
        val shown = (0 until 40).any {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            AppRun.textViews(login.window.decorView).any { it.text.toString() == login.getString(R.string.reset_password__successful_confirmation) }
        }
        assertTrue(shown)
    }

    private fun openSignIn(): LoginActivity {
        val entry = AppRun.launch()
        entry.requireViewById<View>(R.id.sign_in_btn).performClick()
        AppRun.idle()
        return AppRun.launch(shadowOf(entry).nextStartedActivity) as LoginActivity
    }

    /**
     * An empty string leaves that field blank, which the empty-password and forgotten-password
     * tests rely on.
     */
    private fun type(login: Activity, email: String, password: String) {
        login.requireViewById<EditText>(R.id.signin_username_edittext).setText(email)
        login.requireViewById<EditText>(R.id.signin_password_edittext).setText(password)
    }

    /**
     * All three checks must hold together: a token is stored, the main screen is started, and the
     * login screen is finishing.
     */
    private fun assertSignedIn(login: Activity) {
        assertTrue(TokenPrefs(AppRun.context).hasValidToken())
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    /**
     * Builds a main-frame GET redirect with no headers, so the URL is the only data the web view
     * client receives.
     */
    private fun redirect(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

}
