/*
 * Shows a merchant's title, HTML description and plain-text important notes, all read from
 * fragment arguments in onCreate. onViewCreated puts them into the toolbar, a web view and a text
 * view, and hides any section whose text is null or empty. The view binding exists only between
 * onCreateView and onDestroyView. Both toolbar navigation and the Home item finish the host
 * activity.
 */
package app.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.list.gone
import app.ui.binding.WebviewMerchantProfileBinding

class MerchantDetailFragment : Fragment() {
    private var _binding: WebviewMerchantProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: WebviewMerchantProfileBinding get() = _binding!!

    private var title: String? = null
    private var merchantDescription: String? = null
    private var merchantImportantThings: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title")
        merchantDescription = arguments?.getString("description")
        merchantImportantThings = arguments?.getString("important_things")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebviewMerchantProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view hierarchy, since the fragment instance can
        // outlive its view.
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { handleNavigationClick(view) }
        // A missing or empty title leaves the toolbar's existing title unchanged.
        if (title.isNullOrEmpty().not()) binding.toolbar.title = title
        if (merchantDescription.isNullOrEmpty().not()) {
            binding.descriptionWebView.loadData(merchantDescription.orEmpty(), "text/html", null)
        } else {
            binding.descriptionWebView.gone()
            // Both branches hide the shared importantThingsTitle, so it stays visible only when
            // the description and the important things are both non-empty.
            binding.importantThingsTitle.gone()
        }
        if (merchantImportantThings.isNullOrEmpty().not()) {
            binding.importantThings.text = merchantImportantThings
        } else {
            binding.importantThings.gone()
            binding.importantThingsTitle.gone()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // Returning true marks the Home press as handled.
                activity?.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun handleNavigationClick(view: View) {
        activity?.finish()
    }
}
