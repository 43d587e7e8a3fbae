/*
 * Shows one promotions page as a banner, a title and a list of deals grouped under category
 * headers, driven by PromotionsViewModel. The view model's state LiveData drives the screen:
 * Loading shows the refresh spinner, Success loads the banner, sets the activity title and
 * rebuilds the sectioned list, and Failure hides the spinner and shows the error. Clicking a deal
 * opens either a compare screen or a merchant profile. A share click goes through the view model
 * and comes back as a ShareIntent that opens a share chooser. Pull-to-refresh asks the view model
 * to reload, and the deals adapter must exist before any of its click streams are subscribed.
 */
package app.promotions2

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.feedback.ActivityUtils
import app.feedback.ImageLoader
import app.injection.BaseGameFragment
import app.injection.SavedStateViewModelFactory
import app.injection.UiResult
import app.list.DividerItemDecoration
import app.list.SectionedAdapter
import app.list.gone
import app.list.visible
import app.retailer.RetailerAdapter
import app.ui.binding.PromotionsBinding
import app.util.addHttps
import app.util.firstCap
import autodispose2.androidx.lifecycle.autoDispose
import com.mirarel.R
import com.mirarel.data.model.PromotionDeal
import com.mirarel.data.model.PromotionPage
import com.mirarel.data.model.PromotionsResponse
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import com.mirarel.features.share.SharePageType
import androidx.core.content.res.ResourcesCompat
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes

class PromotionsFragment : BaseGameFragment<PromotionsBinding>() {
    /**
     * Must be assigned before viewModel is first read, because the viewModels factory lambda reads
     * it at that moment.
     */
    lateinit var promotionsViewModelFactory: PromotionsViewModelFactory

    private val viewModel: PromotionsViewModel by viewModels {
        SavedStateViewModelFactory(promotionsViewModelFactory, this, arguments)
    }
    private lateinit var promotionDealsAdapter: RetailerAdapter
    private lateinit var imageLoader: ImageLoader
    /**
     * With no page name argument this gives the screen key promotions/todays-top-deals.
     */
    override val checkScreen: String get() = "promotions/" + promotionsPageName
    /**
     * Falls back to the default both when arguments are null and when the extra is absent from
     * them.
     */
    private val promotionsPageName: String by lazy {
        arguments?.getString(EXTRA_PROMOTIONS_PAGE_NAME, DEFAULT_PROMOTIONS_PAGE_NAME)
            ?: DEFAULT_PROMOTIONS_PAGE_NAME
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // imageLoader is only set when a context exists here, and displayThePromotionsPage reads
        // it later on every Success state.
        context?.let { imageLoader = ImageLoader(it) }
        mirarelAnalytics.trackScreen("Promotions")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the subscriptions below, because it is what creates
        // promotionDealsAdapter.
        setupPromotionDealsView()
        promotionDealsAdapter.observeItemClicks().autoDispose(viewLifecycleOwner)
            .subscribe { showMerchant(it) }
        promotionDealsAdapter.onShareClicked().autoDispose(viewLifecycleOwner)
            .subscribe { viewModel.handleShareClicked(it) }
        // Each swipe gesture asks the view model to reload, and the resulting Loading, Success or
        // Failure states then drive the spinner.
        binding.swipeRefreshLayout.refreshes().autoDispose(viewLifecycleOwner)
            .subscribe { viewModel.refresh() }
        viewModel.getPromotionsViewState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiResult.Success<*> -> {
                    showLoading(false)
                    // The Success payload is cast to PromotionsResponse, so any other payload type
                    // throws ClassCastException here.
                    val promotionPage: PromotionPage = (state.data as PromotionsResponse).promotionPage
                    displayThePromotionsPage(promotionPage)
                    val promotionDeals: List<PromotionDeal>? = (state.data as PromotionsResponse).promotionDeals
                    displayThePromotionDeals(promotionDeals)
                }
                UiResult.Loading -> {
                    showLoading(true)
                }
                is UiResult.Failure -> {
                    showLoading(false)
                    showError(state.error)
                }
            }
        }

        // Share requests arrive here after the view model has handled a share click from the
        // adapter.
        viewModel.getHandleShareClick().observe(
            viewLifecycleOwner, app.injection.EventObserver {
                when (it) {
                    is ShareIntent.ShowInviteIntent -> startActivityIntentChooser(
                        it.rate,
                        it.merchantName,
                        it.shareUrl
                    )
                }
            }
        )
    }

    override fun showLoading(isLoading: Boolean) {
        // Passes the swipe layout to the base overload so that its spinner reflects the loading
        // state.
        super.showLoading(isLoading, binding.swipeRefreshLayout)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_promotions
    }

    override fun initBinding(view: View): PromotionsBinding = PromotionsBinding.bind(view)

    private fun setupPromotionDealsView() {
        val resources = resources
        val theme: Resources.Theme? = lifecycleActivity?.theme
        val divider = ResourcesCompat.getDrawable(resources, R.drawable.divider_light, theme)
        if (divider != null) {
            binding.recycleViewPromotionDeals.addItemDecoration(
                DividerItemDecoration(divider)
            )
        }
        binding.recycleViewPromotionDeals.layoutManager = GridLayoutManager(lifecycleActivity, 1)
        // Created once per view and reused across refreshes; each displayThePromotionDeals call
        // wraps it in a new SectionedAdapter.
        promotionDealsAdapter = RetailerAdapter()
        binding.recycleViewPromotionDeals.layoutManager = LinearLayoutManager(lifecycleActivity)
    }

    private fun displayThePromotionsPage(promotionPage: PromotionPage) {
        val url = promotionPage.mobileImage.addHttps()
        imageLoader.loadImage(url, binding.imageViewPromotionsBanner)
        lifecycleActivity?.setTitle(promotionPage.name?.firstCap() ?: "")
    }

    private fun displayThePromotionDeals(promotionDeals: List<PromotionDeal>?) {
        // A null or empty deal list shows only the empty-state view, hiding the swipe layout as
        // well as the list.
        if (promotionDeals.isNullOrEmpty()) {
            binding.promotionsEmptyList.visible()
            binding.swipeRefreshLayout.gone()
            binding.recycleViewPromotionDeals.gone()
        } else {
            binding.promotionsEmptyList.gone()
            binding.swipeRefreshLayout.visible()
            binding.recycleViewPromotionDeals.visible()
            promotionDealsAdapter.setItems(promotionDeals)
            // The sectioned adapter wraps the deals adapter and adds header rows built from the
            // search_list_header layout and its title_text_view.
            val sectionedAdapter = SectionedAdapter(
                requireActivity(),
                R.layout.search_list_header,
                R.id.title_text_view,
                promotionDealsAdapter
            )
            val sections = makeTheSections(promotionDeals)
            sectionedAdapter.setSections(sections)
            binding.recycleViewPromotionDeals.adapter = sectionedAdapter
        }
    }

    // One section per category, starting at the position of the category's first deal.
    private fun makeTheSections(
        promotionDeals: List<PromotionDeal>
    ): Array<SectionedAdapter.Section?> {
        // LinkedHashMap keeps categories in first-seen order while counting the deals in each one;
        // a null category is counted under the empty string.
        val map = LinkedHashMap<String, Int>()
        val strings = promotionDeals.map { it.categoryName }
        for (s in strings) {
            val category = s ?: ""
            map[category] = (map[category] ?: 0) + 1
        }
        val sections = arrayOfNulls<SectionedAdapter.Section>(map.size)
        // Each section starts where the deals of the earlier categories end. For categories A, A,
        // B, null the sections start at 0, 2 and 3, titled from A, B and the empty string. These
        // positions match the list only when each category's deals sit next to each other.
        var offset = 0
        for (i in map.keys.indices) {
            val category = map.keys.toTypedArray()[i]
            sections[i] =
                SectionedAdapter.Section(offset, category.firstCap())
            offset += map[category] ?: continue
        }
        return sections
    }

    private fun showMerchant(promotionDeal: PromotionDeal) {
        val activity = requireActivity()
        // Compare deals open the product comparison by merchant id, using 0 when the id is null;
        // all other deals open the merchant profile by name and urlName.
        if (promotionDeal.isCompare) {
            CompareProductActivity.start(
                activity,
                promotionDeal.merchantId ?: 0L
            )
        } else {
            val merchantName = promotionDeal.merchantName ?: ""
            MerchantProfileActivity.start(
                activity,
                merchantName,
                promotionDeal.urlName
            )
        }
    }

    /**
     * Builds the promotion share text and launches a chooser tagged with the PROMOTION page type.
     */
    private fun startActivityIntentChooser(
        rate: String,
        merchantName: String,
        shareUrl: String
    ) {
        val context = requireContext()
        startActivity(
            ActivityUtils.getShareIntentChooser(
                context,
                getPromotionShareText(rate, merchantName, shareUrl),
                SharePageType.PROMOTION
            )
        )
    }

    private fun getPromotionShareText(
        rate: String,
        merchantName: String,
        link: String
    ): String {
        // Fills the share string's format arguments in the order rate, merchant name, link.
        return getString(R.string.share__message_promotion, rate, merchantName, link)
    }

    companion object {
        /**
         * Page name used when the fragment gets no EXTRA_PROMOTIONS_PAGE_NAME argument.
         */
        const val DEFAULT_PROMOTIONS_PAGE_NAME = "todays-top-deals"
        const val EXTRA_PROMOTIONS_PAGE_NAME = "EXTRA_PROMOTIONS_PAGE_NAME"
    }
}
