/*
 * Shows one HTML text in a WebView and reads the text and the tab title from its arguments. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package app.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TermsTabBinding
import com.mirarel.R

class TermsTabFragment : Fragment(), TermsTab {

    /**
     * Read once, on first use.
     */
    private val textHtml by lazy {
        arguments?.getString(TAB_TEXT_KEY)
    }

    private var _binding: TermsTabBinding? = null
    private val binding get() = _binding!!

    override val title: String
        get() = arguments?.getString(TAB_TITLE_KEY) ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_terms_tab, container, false)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = TermsTabBinding.bind(view)

        // With no text, the WebView stays blank.
        textHtml ?: return

        // The page loads from the string with no base URL, and its font URLs are absolute asset
        // paths.
        binding.termsTabText.loadDataWithBaseURL(null, textHtml ?: "", "text/html", "UTF-8", null)
        binding.termsTabText.settings.minimumFontSize = 16
    }

    companion object {
        const val TAB_TEXT_KEY = "tab_text"
        const val TAB_TITLE_KEY = "tab_title"
    }
}
