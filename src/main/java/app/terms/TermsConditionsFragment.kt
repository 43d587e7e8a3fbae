/*
 * Shows the terms and the privacy policy as two swipeable tabs. The fragment observes UiResult
 * states from the view model, toggling the loading indicator and showing errors. On success it
 * wraps each text in a font-styled HTML page and gives two TermsTabFragment instances to a pager
 * adapter. The tab strip is moved into the host activity's toolbar, and retry clicks ask the view
 * model to load again.
 */
package app.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.feedback.HtmlUtils
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.terms.TermsTabFragment.Companion.TAB_TEXT_KEY
import app.terms.TermsTabFragment.Companion.TAB_TITLE_KEY
import app.terms.pager.TermsPagerAdapter
import app.ui.binding.TermsAndConditionsBinding
import com.mirarel.R
import com.mirarel.data.model.TermsAndConditions
import com.mirarel.features.home.GroupBaseActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

class TermsConditionsFragment : BaseGameFragment<TermsAndConditionsBinding>() {

    /**
     * Opening of the HTML page: it declares the Raleway fonts from the app's assets and uses them
     * for body text and h4 headings, and SECOND_PART_STYLING closes the same page.
     */
    private val FIRST_PART_STYLING = "<html><head><style> @font-face {\n" +
            "       font-family: RalewayRegular;\n" +
            "       src: url(\"file:///android_asset/fonts/Raleway-Regular.ttf\")\n" +
            "   }\n" +
            "   @font-face {\n" +
            "       font-family: RalewayBold;\n" +
            "       src: url(\"file:///android_asset/fonts/Raleway-Bold.ttf\")\n" +
            "   }\n" +
            "   body {\n" +
            "       font-size: small;\n" +
            "       font-family: RalewayRegular;\n" +
            "   }\n" +
            "   h4 {\n" +
            "       font-family: RalewayBold;\n" +
            "   }\n" +
            "   </style></head><body>"

    private val SECOND_PART_STYLING = "</body></html>"

    override fun getContentLayoutId() = R.layout.fragment_terms_and_conditions

    private val viewModel: TermsConditionsViewModel by viewModels { viewModelFactory }

    private lateinit var pageAdapter: TermsPagerAdapter

    /**
     * Tags in the raw text are removed before it is wrapped, so the WebView gets the styled shell
     * around the plain text.
     */
    private fun getFormattedString(rawString: String) = FIRST_PART_STYLING +
            HtmlUtils.removeHtmlTags(rawString) + SECOND_PART_STYLING

    /**
     * List order sets the tab order, with the terms first and the privacy policy second.
     */
    private fun getFragments(termsAndConditionsContent: String, privacyContent: String) =
        mutableListOf<TermsTab>().apply {
            add(getTermsFragment(termsAndConditionsContent, getString(R.string.terms__title)))
            add(
                getTermsFragment(
                    privacyContent,
                    getString(R.string.terms__privacy_policy_title)
                )
            )
        }


    private fun getTabBundle(text: String, title: String) =
        Bundle().apply {
            putString(TAB_TEXT_KEY, text)
            putString(TAB_TITLE_KEY, title)
        }

    /**
     * Text and title travel in the fragment arguments, so the framework restores them when it
     * recreates the tab.
     */
    private fun getTermsFragment(text: String, title: String): TermsTabFragment =
        TermsTabFragment().apply {
            arguments = getTabBundle(text, title)
        }

    /**
     * Loading only shows the indicator. Failure and Success both hide it before showing the error
     * or the content.
     */
    private fun handleViewState(viewState: UiResult<TermsAndConditions>) {
        when (viewState) {
            is UiResult.Loading -> showLoading(true)
            is UiResult.Failure -> {
                showLoading(false)
                showError(viewState.error)
            }
            is UiResult.Success -> {
                showLoading(false)
                showTermsAndConditions(viewState.data)
            }
        }
    }

    /**
     * Runs on each Success, so a retry replaces the adapter. childFragmentManager ties the tab
     * fragments to this fragment.
     */
    private fun showTermsAndConditions(data: TermsAndConditions) {
        pageAdapter = TermsPagerAdapter(
            childFragmentManager, getFragments(
                getFormattedString(data.termsAndConditions),
                getFormattedString(data.privacyPolicy)
            )
        )
        binding.termsConditionsViewpager.adapter = pageAdapter
        binding.slidingTabs.setupWithViewPager(binding.termsConditionsViewpager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host is not a GroupBaseActivity.
        val groupActivity = activity as GroupBaseActivity
        groupActivity.moveThisViewInsideToolbar(binding.slidingTabs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on each view creation, including a return from the back stack.
        mirarelAnalytics.trackScreen("Terms and Privacy")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and LiveData
        // gives a new view the latest state.
        viewModel.termsAndConditionsViewState.observe(viewLifecycleOwner) { handleViewState(it) }

        // A retry starts the load again, which emits Loading and then a new result.
        onRetryClicked().subscribeBy(onNext = {
            viewModel.onRetryClicked()
        })
    }

    override fun initBinding(baseView: View) = TermsAndConditionsBinding.bind(baseView)
}
