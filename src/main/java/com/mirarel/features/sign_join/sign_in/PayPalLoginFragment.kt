/*
 * Shows the PayPal sign-in page in a WebView and turns its redirect into a result for the host
 * activity. onCreateView binds the layout and starts the load, and PayPalWebViewClient then
 * watches each navigation. When a navigation reaches the rewards redirect host, the client stores
 * the extracted token in accessToken and then calls setActivityResult(true), which reads that
 * field, so the assignment must come first. Load errors call setActivityResult(false) instead, and
 * both paths finish the activity.
 */
package com.mirarel.features.sign_join.sign_in

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.mirarel.R

class PayPalLoginFragment : Fragment() {

    companion object {
        /**
         * Extra keys for the result intent: a failure carries the message and a success carries
         * the token.
         */
        private const val PAYPAL_FAILURE_MSG = "pay_pal_failure_msg"
        private const val ACCESS_TOKEN = "access_token"
    }

    /**
     * Stays null until a redirect is handled; it is written immediately before
     * setActivityResult(true) reads it.
     */
    private var accessToken: String? = null

    @BindView(R.id.pay_pal_web_view)
    lateinit var mPayPalWebView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout: View = inflater.inflate(R.layout.fragment_paypal_web_view, container, false)
        // Binding must happen before loadPayPalInWebView, because that method uses the lateinit
        // mPayPalWebView.
        ButterKnife.bind(this, layout)
        loadPayPalInWebView()
        return layout
    }

    fun loadPayPalInWebView() {
        // response_type=token asks PayPal to put the token in the redirect's fragment, which
        // tokenFromRedirect parses; the redirect host here must match the one isRewardsRedirect
        // accepts.
        val uri = "https://www.paypal.com/signin/authorize?client_id=YOUR_PAYPAL_CLIENT_ID&scope=openid+profile+email+https%3A%2F%2Furi.paypal.com%2Fservices%2Fpaypalattributes&redirect_uri=https%3A%2F%2Fwww.rewards.example%2Fpaypal-auth&response_type=token"
        mPayPalWebView.loadUrl(uri)
        mPayPalWebView.settings.javaScriptEnabled = true
        mPayPalWebView.webViewClient = PayPalWebViewClient()
    }

    /**
     * Success returns the token under ACCESS_TOKEN with RESULT_OK, and it may be null if the
     * redirect carries no token. Failure returns a message with RESULT_CANCELED. The activity finishes
     * either way.
     */
    fun setActivityResult(success: Boolean) {
        val returnIntent = Intent()
        when (success) {
            true -> {
                returnIntent.putExtra(ACCESS_TOKEN, accessToken)
                activity?.setResult(Activity.RESULT_OK, returnIntent)
            }
            false -> {
                returnIntent.putExtra(PAYPAL_FAILURE_MSG, activity?.getString(R.string.paypal_auth_failed))
                activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
            }
        }
        // Runs for both outcomes; if the fragment is detached, activity is null and these calls do
        // nothing.
        activity?.finish()
    }

    inner class PayPalWebViewClient : WebViewClient() {

        /**
         * This older callback does not say which frame failed, so any failed load ends the sign-in
         * as a failure.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            setActivityResult(false)
        }

        @TargetApi(23)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only a main-frame failure ends the flow; a failed subresource, such as an image, is
            // ignored.
            if (request?.isForMainFrame == true) {
                setActivityResult(false)
            }
        }

        // The redirect back to our own site carries the authorisation result
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                val uri = Uri.parse(url)
                if (isRewardsRedirect(uri)) {
                    accessToken = tokenFromRedirect(uri)
                    setActivityResult(true)
                    // Returning true stops the WebView from loading the redirect page itself.
                    return true
                }
            }
            // Returning false lets the WebView load every other URL, including PayPal's own pages.
            return false
        }

        @TargetApi(24)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.apply {
                if (isRewardsRedirect(this)) {
                    accessToken = tokenFromRedirect(this)
                    setActivityResult(true)
                    return true
                }
            }
            return false
        }

        private fun isRewardsRedirect(uri: Uri): Boolean {
            // Scheme and host are compared ignoring case, and the path is not checked; a null
            // scheme or host gives false.
            return uri.scheme.equals("https", ignoreCase = true) &&
                    uri.host.equals("www.rewards.example", ignoreCase = true)
        }

        private fun tokenFromRedirect(uri: Uri): String? {
            val fragment = uri.encodedFragment
            val token = if (fragment != null) {
                // A fragment such as "access_token=abc&token_type=Bearer" is treated as a query
                // string so getQueryParameter can read it, which yields "abc".
                Uri.Builder().encodedQuery(fragment).build().getQueryParameter("access_token")
            } else null
            // Falls back to a "code" query parameter, so "?code=xyz" yields "xyz"; with neither
            // present the result is null, and it is still reported as success.
            return token ?: uri.getQueryParameter("code")
        }
    }

}
