/*
 * Inflates the second enrolment page, turns off the base fragment's loading state, and hands the
 * button press to the hosting enrolment activity.
 */
package app.clicks

import android.os.Bundle
import android.view.View
import app.injection.BaseGameFragment
import app.ui.binding.FragmentPremiumEnrolmentPage2Binding
import com.mirarel.R
import com.mirarel.features.sign_join.join_us.premium_enrolment.PremiumEnrolmentActivity

/**
 * Last page of the premium enrolment pager; "got it" ends the enrolment.
 */
class PremiumEnrolmentStepTwoFragment : BaseGameFragment<FragmentPremiumEnrolmentPage2Binding>() {

    override fun getContentLayoutId(): Int = R.layout.fragment_premium_enrolment_page2

    override fun initBinding(view: View) = FragmentPremiumEnrolmentPage2Binding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(false)

        // Because of the safe cast, the button does nothing when the fragment sits in any other
        // activity.
        binding.gotItBtn.setOnClickListener { (activity as? PremiumEnrolmentActivity)?.goToPremium() }
    }
}
