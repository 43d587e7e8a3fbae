/*
 * Shows a logged-out prompt that offers join or sign in. Each button records an analytics event
 * and then starts the matching activity, with the fragment's arguments copied in as extras. The
 * host activity is then finished. Unlike EntryFragment, this screen has no throttling and no
 * for-result path.
 */
package app.injection.members

import app.ui.binding.JoinUsOrSignInBinding
import app.injection.BaseConsentFragment
import app.analytics.AnalyticsTracker2
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirarel.R
import com.mirarel.features.sign_join.join_us.JoinActivity
import com.mirarel.features.sign_join.sign_in.LoginActivity
import javax.inject.Inject

class JoinOrSignInFragment : BaseConsentFragment<JoinUsOrSignInBinding>() {

    override val needToCheckConsent: Boolean
        get() = false

    override fun getContentLayoutId(): Int = R.layout.fragment_join_us_or_sign_in

    @Inject
    lateinit var mirarelAnalytics: AnalyticsTracker2

    override fun initBinding(view: View) = JoinUsOrSignInBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons share one label, built once per view creation.
        val attribute = mapOf("label" to "merchant_profile_logged_out")

        binding.joinButton.setOnClickListener { onJoinUsClick(attribute) }
        binding.signInButton.setOnClickListener { onSignInClick(attribute) }
    }

    private fun onJoinUsClick(attribute: Map<String, String>) {
        mirarelAnalytics.trackEvent("join_us_clicked", attribute)
        showJoinUsScreen()
    }

    private fun onSignInClick(attribute: Map<String, String>) {
        mirarelAnalytics.trackEvent("sign_in_clicked", attribute)
        showLoginScreen()
    }

    private fun showJoinUsScreen() {
        startActivity(Intent(lifecycleActivity, JoinActivity::class.java).apply {
            // Null arguments leave the intent without extras; otherwise every argument key is
            // copied across.
            arguments?.let {
                putExtras(it)
            }
        })
        // Finishing the host means Back from the launched screen does not return to this prompt.
        lifecycleActivity?.finish()
    }

    private fun showLoginScreen() {
        startActivity(
                Intent(lifecycleActivity, LoginActivity::class.java).apply {
                    arguments?.let {
                        putExtras(it)
                    }
                }
        )
        lifecycleActivity?.finish()
    }
}
