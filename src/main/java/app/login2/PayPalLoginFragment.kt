/*
 * Shows the PayPal authorization page in a WebView and turns its outcome into the hosting
 * activity's result. When a navigation targets the app's redirect address, the client stores the
 * code query parameter and returns it with RESULT_OK. A main-frame load error returns
 * RESULT_CANCELED with a localized message. In both cases the activity is finished.
 */
package app.login2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.injection.BaseConsentFragment
import app.ui.binding.FragmentPaypalWebViewBinding
import com.mirarel.R

class PayPalLoginFragment : BaseConsentFragment<FragmentPaypalWebViewBinding>() {

    companion object {

        /**
         * These are the extra keys the result intent uses for the code or the failure message.
         */
        private const val ACCESS_TOKEN = "access_token"
        private const val PAYPAL_FAILURE_MSG = "pay_pal_failure_msg"

        /**
         * This path and query is appended to the PayPal host when the page is loaded, and its
         * redirect_uri is the prefix that shouldOverrideUrlLoading watches for.
         */
        const val PAYPAL_SIGN_IN_URL = "/signin/authorize" +
                "?client_id=YOUR_PAYPAL_CLIENT_ID" +
                "&scope=openid+profile+email+https://uri.paypal.com/services/paypalattributes" +
                "&redirect_uri=https://www.app.example/paypal-auth" +
                "&response_type=code"

    }

    /**
     * This stays null until a redirect is intercepted, and also if the redirect URL has no code
     * parameter.
     */
    private var accessToken: String? = null

    override fun initBinding(view: View) =  FragmentPaypalWebViewBinding.bind(view)
    override fun getContentLayoutId() = R.layout.fragment_paypal_web_view


    override val needToCheckConsent: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPayPalInWebView()
    }

    /**
     * This is called from onViewCreated, so the binding and its WebView already exist.
     */
    private fun loadPayPalInWebView() = with(binding.payPalWebView) {
        loadUrl("https://www.paypal.com$PAYPAL_SIGN_IN_URL")
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webViewClient = PayPalWebViewClient()
    }

    inner class PayPalWebViewClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {

            // Failures from subresources such as images or scripts are ignored, so only the page
            // itself can cancel the flow.
            if (request?.isForMainFrame != true) return
            // A main-frame load error ends the flow with RESULT_CANCELED.
            Log.e(
                PayPalWebViewClient::class.java.name,
                "WebView Error - Code: ${error?.errorCode} Description: ${error?.description}"
            )
            setActivityResult(false)
        }


        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            // A null request returns false, which lets the WebView load the URL normally.
            return request?.let {
                if (it.url?.toString()?.contains("https://www.app.example/") == true) {
                    accessToken = it.url.getQueryParameter("code")
                    setActivityResult(true)
                    view?.clearCache(true)
                    true
                } else false
            } ?: false
        }
    }

    /**
     * lifecycleActivity is accessed with null-safe calls, so if the fragment has no activity, no
     * result is set and nothing is finished.
     */
    fun setActivityResult(success: Boolean) {
        val returnIntent = Intent()
        if (success) {
            // The value sent under ACCESS_TOKEN is the authorization code taken from the redirect
            // and may be null.
            returnIntent.putExtra(ACCESS_TOKEN, accessToken)
            lifecycleActivity?.setResult(Activity.RESULT_OK, returnIntent)
        } else {
            returnIntent.putExtra(PAYPAL_FAILURE_MSG, lifecycleActivity?.getString(R.string.sign__paypal_error))
            lifecycleActivity?.setResult(Activity.RESULT_CANCELED, returnIntent)
        }
        lifecycleActivity?.finish()
    }

}
