package app.ui.compare

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import app.feedback.ImageLoader
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.SavedStateViewModelFactory
import app.injection.UiResult
import app.list.clickWithThrottle
import app.list.gone
import app.ui.binding.CompareProductBinding
import com.mirarel.R
import com.mirarel.data.model.PromotionDeal
import com.mirarel.data.model.PromotionDealImage
import com.mirarel.features.home.HomeTab
import com.mirarel.features.promotions.compare.product.CompareCtaType
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity
import javax.inject.Inject

/**
 * Fragment that shows one promotion deal (logo, name, cashback rate, offer, HTML terms) and its
 * quote buttons, driven by LiveData from a view model scoped to the host activity; button taps go
 * to the view model, which answers with navigation events or an auth URL.
 */
class CompareProductFragment : BaseGameFragment<CompareProductBinding>() {

    /**
     * Injected factory read by the viewModel delegate, so injection must finish before viewModel
     * is first accessed in observeViewModel.
     */
    @Inject lateinit var compareProductViewModelFactory: PromotionDetailViewModelFactory
    /**
     * Assigned in onViewCreated only when a context exists; refreshUI reaches it through
     * loadImagesToView, so it must be set before any deal is delivered.
     */
    private lateinit var imageLoader: ImageLoader

    override fun getContentLayoutId(): Int =
        R.layout.fragment_compare_product

    /**
     * Scoped to the activity, so the same instance and its state are shared with the host
     * activity; the fragment arguments are handed to the saved-state factory as its starting
     * values.
     */
    private val viewModel: PromotionDetailViewModel by activityViewModels {
        SavedStateViewModelFactory(
            compareProductViewModelFactory,
            this,
            arguments
        )
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again when it is recreated.
     */
    private fun observeViewModel() {
        viewModel.getAuthUrl.observe(viewLifecycleOwner) { handleAuthUrlState(this, it) }
        viewModel.promotion.observe(viewLifecycleOwner) { handlePromotionState(this, it) }
        observeViewEvent(viewModel)
    }

    // Relative links are resolved against the site root.
    private fun goToWebPage(url: String) {
        val context = requireActivity()
        // For example, "deals/42" becomes the site root followed by "deals/42", while any value
        // starting with "http", including "https" links, is kept as it is.
        val urlSafe = if (url.startsWith("http")) url else "https://www.exampleco.example/" + url
        customTabHelper.launchUrl(urlSafe, context)
    }

    private fun observeViewEvent(viewModel: PromotionDetailViewModel) {
        with(viewModel) {
            // Each event is handled once: a login link opens the entry screen with the tapped
            // call-to-action type, Unsupported retrieves a quote and Unlinked gets a new quote.
            compareProductEvent.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is LinkTarget.LoginLink -> launchEntryScreen(it.linkType)
                    is LinkTarget.Unsupported -> this@CompareProductFragment.viewModel.retrieveAQuote()
                    is LinkTarget.Unlinked -> this@CompareProductFragment.viewModel.getAQuote()
                }
            })
        }
    }

    /**
     * Runs on every successful deal result, so it sets every view from the deal rather than
     * relying on earlier state.
     */
    private fun refreshUI(deal: PromotionDeal) {
        loadImagesToView(deal.images)
        with(binding) {
            with(getQuote) {
                clickWithThrottle {
                    viewModel.onGetAQuoteClicked()
                }
            }
            with(retrieveAQuote) {
                clickWithThrottle {
                    viewModel.onRetrieveAQuoteClicked()
                }
            }

            // A deal without a primary link shows no quote button; a deal with links shows them
            // again.
            if (deal.ctaLink.isNullOrEmpty()) {
                getQuote.gone()
            } else {
                getQuote.visibility = View.VISIBLE
            }

            if (deal.secondaryCtaLink.isNullOrEmpty()) {
                retrieveAQuote.gone()
            } else {
                retrieveAQuote.visibility = View.VISIBLE
            }

            // Null or empty terms hide only the title; the web view below still loads an empty
            // document.
            if (deal.terms.isNullOrEmpty()) {
                termsTitle.gone()
            }

            title.text = deal.getShortenedMerchantName()
            rate.text = deal.cashbackRate
            offer.text = deal.offerTitle
            // Terms are treated as UTF-8 HTML; null becomes an empty string, so a previous deal's
            // terms are cleared.
            webview.loadData(deal.terms ?: "", "text/html;charset=utf-8", "UTF-8")
            webview.isVerticalScrollBarEnabled = true
        }
    }

    /**
     * The isTablet resource chooses between the tablet and mobile URL; an empty URL or missing
     * images show the default drawable directly, and the placeholder is shown while a remote image
     * loads.
     */
    private fun loadImagesToView(images: PromotionDealImage?) {
        images?.let { image ->
            val placeholder = VectorDrawableCompat.create(
                resources,
                R.drawable.ic_compare_default,
                requireContext().theme
            )

            if (resources.getBoolean(R.bool.isTablet)) {
                if (image.compareTabletUrl.isNotEmpty()) {
                    imageLoader.loadImage(
                        image.compareTabletUrl,
                        binding.logo,
                        null,
                        placeholder,
                        null
                    )
                } else {
                    binding.logo.setImageResource(R.drawable.ic_compare_default)
                }
            } else {
                if (image.compareMobileUrl.isNotEmpty()) {
                    imageLoader.loadImage(
                        image.compareMobileUrl,
                        binding.logo,
                        null,
                        placeholder,
                        null
                    )
                } else {
                    binding.logo.setImageResource(R.drawable.ic_compare_default)
                }
            }
        } ?: binding.logo.setImageResource(R.drawable.ic_compare_default)
    }

    /**
     * Opens the join / sign-in screen, passing the home tab to return to and the call to action that was tapped.
     */
    private fun launchEntryScreen(linkType: CompareCtaType) = with(Intent(lifecycleActivity, JoinUsOrSignInActivity::class.java)) {
        // The extras tell the entry screen it came from this page, which home tab to return to and
        // which call to action started it.
        putExtra(SIGN_IN_FROM_COMPARE_PRODUCT, true)
        putExtra("screen", HomeTab.COMPARE_TAB.value)
        putExtra(SIGN_IN_CLICKED_CTA_TYPE, linkType)
        startActivity(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The Up arrow finishes the whole activity; any other item falls through to the default
        // handling.
        when (item.itemId) {
            android.R.id.home -> {
                lifecycleActivity?.finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val PROMOTION_DEAL = "promotion_deal"
        const val SIGN_IN_FROM_COMPARE_PRODUCT = "sign_in_compare_product"
        const val SIGN_IN_CLICKED_CTA_TYPE = "sign_in_clicked_cta_type"

        /**
         * Success hides the loader, removes the fixed brand prefix from the merchant name for the
         * activity title and redraws the deal; Loading shows the loader; Failure hides it and
         * shows the error.
         */
        fun handlePromotionState(activity: CompareProductFragment, result: UiResult<PromotionDeal>) {
            when (result) {
                is UiResult.Success -> {
                    activity.showLoading(false)
                    activity.requireActivity().setTitle(
                        result.data.merchantName?.removePrefix("Exampleco ")
                    )
                    activity.refreshUI(result.data)
                }
                is UiResult.Loading -> activity.showLoading(true)
                is UiResult.Failure -> {
                    activity.showLoading(false)
                    activity.showError(result.error)
                }
            }
        }

        /**
         * Success opens the returned URL as a web page after hiding the loader; Loading and
         * Failure are handled the same way as for deals.
         */
        fun handleAuthUrlState(activity: CompareProductFragment, result: UiResult<String>) {
            when (result) {
                is UiResult.Success -> {
                    activity.showLoading(false)
                    activity.goToWebPage(result.data)
                }
                is UiResult.Loading -> activity.showLoading(true)
                is UiResult.Failure -> {
                    activity.showLoading(false)
                    activity.showError(result.error)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the loader hidden, so only view model results turn it on.
        showLoading(false)
        // The loader must exist before observing, because LiveData can deliver a stored deal as
        // soon as the observer is added.
        context?.let { imageLoader = ImageLoader(it) }
        observeViewModel()
    }

    override fun initBinding(view: View): CompareProductBinding = CompareProductBinding.bind(view)
}
