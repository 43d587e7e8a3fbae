package app.clicks

import android.os.Bundle
import android.view.View
import app.injection.BaseGameFragment
import app.ui.binding.FragmentPremiumEnrolmentPage1Binding
import com.mirarel.R
import com.mirarel.features.sign_join.join_us.premium_enrolment.PremiumEnrolmentActivity

/**
 * First page of the premium enrolment pager, shown after joining as a premium member. The primary
 * button turns to the second page; the secondary one leaves the enrolment.
 */
class PremiumEnrolmentStepOneFragment : BaseGameFragment<FragmentPremiumEnrolmentPage1Binding>() {

    override fun getContentLayoutId(): Int = R.layout.fragment_premium_enrolment_page1

    override fun initBinding(view: View) = FragmentPremiumEnrolmentPage1Binding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(false)

        binding.primaryBtn.setOnClickListener { (activity as? PremiumEnrolmentActivity)?.goToNext() }
        binding.secondaryBtn.setOnClickListener { (activity as? PremiumEnrolmentActivity)?.goToPremium() }
    }
}
