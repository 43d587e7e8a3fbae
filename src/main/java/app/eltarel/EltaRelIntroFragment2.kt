/*
 * Shows the second seasonal intro page: it hides the loading state, fills the description from the
 * fragment arguments as HTML, and wires the challenge button to the host activity. The binding and
 * layout come from initBinding and getContentLayoutId.
 */
package app.eltarel

import android.os.Bundle
import android.view.View
import app.feedback.HtmlUtils
import app.injection.BaseGameFragment
import app.ui.binding.SeasonalIntroTwoBinding
import com.mirarel.R
import com.mirarel.features.seasonal_boost.introduction.EltaRelIntroActivity

class EltaRelIntroFragment2 : BaseGameFragment<SeasonalIntroTwoBinding>() {

    /**
     * Read once, on first use; a missing bundle or argument gives an empty string.
     */
    private val description by lazy {
        arguments?.getString("EXTRA_SBB_DESCRIPTION") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(false)

        // An empty description leaves the text the layout already holds.
        if (description.isNotEmpty()) {
            binding.description.text = HtmlUtils.fromHtml(description)
        }

        // The host must be EltaRelIntroActivity, or the cast throws when this is clicked.
        // The event is tracked before the page is launched.
        binding.viewChallenge.setOnClickListener {
            mirarelAnalytics.trackEvent("SBB_2021_Intro_View_Challenges")
            (requireActivity() as EltaRelIntroActivity).launchSbbPage()
        }
    }

    override fun initBinding(view: View): SeasonalIntroTwoBinding =
            SeasonalIntroTwoBinding.bind(view)

    override fun getContentLayoutId(): Int = R.layout.fragment_seasonal_intro_two
}
