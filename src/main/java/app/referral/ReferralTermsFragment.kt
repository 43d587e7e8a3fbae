/*
 * Shows referral terms, passed as an HTML string in the fragment arguments, in a WebView within a
 * consent-based fragment.
 */
package app.referral

import android.os.Bundle
import android.view.View
import app.ui.binding.ReferAFriendTermsBinding
import com.mirarel.R
import app.injection.BaseConsentFragment

class ReferralTermsFragment : BaseConsentFragment<ReferAFriendTermsBinding>() {

    private var terms: String? = null

    override fun getContentLayoutId(): Int =
        R.layout.fragment_webview_refer_a_friend_terms

    override fun initBinding(view: View) = ReferAFriendTermsBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A missing "terms" argument leaves the field null.
            terms = it.getString("terms")
        }

        // When the terms are null, an empty string is loaded, which gives a blank page.
        binding.descriptionWebView.loadData(
            terms ?: "", "text/html", null
        )
    }
}
