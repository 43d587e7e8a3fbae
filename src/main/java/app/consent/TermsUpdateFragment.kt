/*
 * Observes the view model's load state, shows the loaded text inside a styled HTML page, and
 * reports failures through the shared error presenter. The flag argument is read once and drives
 * both the screen title and which document the view model keeps. Loading and failure never touch
 * the WebView, so it keeps whatever it last showed.
 */
package app.consent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.feedback.ErrorMessagePresenter
import app.feedback.HtmlUtils
import app.injection.BaseConsentFragment
import app.injection.UiResult
import app.ui.binding.TermsUpdateBinding
import com.mirarel.R
import com.mirarel.features.sign_join.join_us.TermsUpdateActivity

/**
 * Shows the terms and conditions or the privacy policy, as the FLAG_KEY argument says, in a
 * WebView, and titles the screen after it.
 */
class TermsUpdateFragment : BaseConsentFragment<TermsUpdateBinding>() {

    /**
     * Scoped to the fragment and built with viewModelFactory, so it and its loaded state outlive
     * view recreation.
     */
    private val viewModel: TermsUpdateViewModel by viewModels { viewModelFactory }

    /**
     * Read lazily from the arguments. It is null when there are no arguments or no such key, and
     * null is treated as terms and conditions.
     */
    private val flag: String? by lazy { arguments?.getString(TermsUpdateActivity.FLAG_KEY) }

    /**
     * Opening half of the page: it declares two fonts from the app's assets and applies them to
     * body and h4 text.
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

    override val needToCheckConsent: Boolean
        get() = false

    override fun getContentLayoutId(): Int = R.layout.fragment_terms_update

    override fun initBinding(view: View) = TermsUpdateBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTheTitle()

        viewModel.termsViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiResult.Success -> displayTermsAndConditions(state.data)
                is UiResult.Failure -> ErrorMessagePresenter(view).showError(state.error)
                // No loading indicator is shown for this state.
                UiResult.Loading -> Unit
            }
        }
        // The view model keeps the loaded text, so a new view only loads when nothing was asked for
        // yet.
        if (viewModel.termsViewState.value == null) {
            viewModel.setFlag(flag)
        }
    }

    private fun displayTermsAndConditions(termsAndConditions: String) {
        // The body passes through HtmlUtils.removeHtmlTags before it is placed between the two
        // styling halves, and the base URL is null.
        binding.termsUpdateTextView.loadDataWithBaseURL(null, getFormattedString(termsAndConditions), "text/html", "UTF-8", null)
        // Sets a floor of 16 on the WebView's font size, on top of the page's small body font.
        binding.termsUpdateTextView.settings.minimumFontSize = 16
    }

    private fun getFormattedString(string: String) =
        FIRST_PART_STYLING + HtmlUtils.removeHtmlTags(string) + SECOND_PART_STYLING

    private fun setTheTitle() {
        // Any flag other than POLICY, null included, gives the terms title.
        activity?.title = getString(
            if (flag == TermsUpdateActivity.POLICY) R.string.policy_title else R.string.terms_title
        )
    }
}
