/*
 * Shows a consent screen whose HTML text comes from two string extras on the host activity's
 * intent, and records the screen view.
 */
package app.activity.inject

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.analytics.AnalyticsTracker2
import app.feedback.HtmlUtils
import app.injection.BaseConsentFragment
import app.ui.binding.CashoutTermsBinding
import com.mirarel.R

class TermsAndConditionsFragment : BaseConsentFragment<CashoutTermsBinding>() {

    override fun getContentLayoutId() = R.layout.fragment_cashout_terms_and_conditions

    /**
     * Must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mirarelAnalytics: AnalyticsTracker2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mirarelAnalytics.trackScreen("Terms And Conditions")

        // A missing activity or extra becomes an empty string, so the text never contains a
        // literal null.
        val bulletPoints = lifecycleActivity?.intent?.getStringExtra("BULLET_POINTS").orEmpty()
        val termsAndConditions = lifecycleActivity?.intent?.getStringExtra("EXTRA_TERMS_AND_CONDITIONS").orEmpty()
        binding.termsAndConditionsTextView.apply {
            text = HtmlUtils.fromHtml(bulletPoints + termsAndConditions)
            // This movement method is what lets taps on links in the text work.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initBinding(view: View): CashoutTermsBinding = CashoutTermsBinding.bind(view)

}
