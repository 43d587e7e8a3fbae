/*
 * Shows compare promotion deals in a pull-to-refresh list under a total-cashback title, and sends
 * taps to a product page, a share chooser, sign-in or a quotes web page. Observers on
 * ComparePromotionsViewModel drive the screen: list results switch between loading, list or empty
 * views; auth-URL results open the quotes page; one-shot events pick the next screen or the share
 * sheet. Swipe refreshes and retry clicks both go to the view model's onRetryClicked. Rx
 * subscriptions are disposed with the view lifecycle through AutoDispose.
 */
package com.mirarel.features.promotions.compare

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.PromotionDeal
import com.mirarel.features.home.HomeTab
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import com.mirarel.features.share.SharePageType
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.HeaderItemDecoration
import app.injection.UiResult
import app.ui.binding.FragmentComparePromotionBinding
import app.feedback.ActivityUtils
import app.promotions3.ComparePromotionsViewModel
import app.promotions3.NextScreen
import app.promotions3.PromotionsAdapter
import app.promotions3.ShareIntent
import app.util.doubleToString
import app.list.DividerItemDecoration
import app.list.clickWithThrottle
import app.list.gone
import app.list.visible

class ComparePromotionFragment : BaseGameFragment<FragmentComparePromotionBinding>() {

    private val viewModel: ComparePromotionsViewModel by viewModels { viewModelFactory }
    /**
     * Created in onCreateView because setupPromotionDealsView, run from onViewCreated, hands it to
     * HeaderItemDecoration. It must therefore exist before the view is set up.
     */
    private lateinit var compareAdapter: PromotionsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lifecycleActivity?.setTitle(getString(R.string.compare__screen))
        compareAdapter = PromotionsAdapter()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPromotionDealsView()

        // The key is the same one launchEntryScreen puts on the sign-in intent. When it is true,
        // the auth URL is fetched at once, and the getAuthUrl observer below then opens the quotes
        // page.
        arguments?.let {
            if (it.getBoolean(SIGN_IN_FROM_COMPARE)) {
                viewModel.getAuthUrl()
            }
        }

        viewModel.run {
            promotionsList.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is UiResult.Success -> {
                        showLoading(false, binding.swipeRefreshLayout)
                        // A null or empty list switches to the empty-state view in
                        // displayTheComparePromotions.
                        displayTheComparePromotions(result.data as List<PromotionDeal>?)
                    }
                    is UiResult.Loading -> showLoading(true, binding.swipeRefreshLayout)
                    is UiResult.Failure -> {
                        showLoading(false, binding.swipeRefreshLayout)
                        showError(result.error)
                    }
                }
            }

            getAuthUrl.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is UiResult.Success -> {
                        showLoading(false)
                        goToQuotesPage(result.data as String)
                    }
                    is UiResult.Loading -> showLoading(true)
                    is UiResult.Failure -> {
                        showLoading(false)
                        // On failure the relative path is used instead. goToQuotesPage prefixes it
                        // with the website host, so the quotes page still opens, just without the
                        // fetched URL.
                        goToQuotesPage("cashback-compare/my-quotes/")
                    }
                }
            }

            // Login opens the sign-in screen and Dashboard opens the quotes flow. Any other
            // NextScreen value is ignored.
            nextScreenState.observe(viewLifecycleOwner, EventObserver {
                if (it is NextScreen.Login) launchEntryScreen()
                else if (it is NextScreen.Dashboard) tapRetrieveQuotes()
            })

            handleShareClick.observe(viewLifecycleOwner, EventObserver { shareBody ->
                if (shareBody is ShareIntent.ShowInviteIntent) {
                    startActivityIntentChooser(shareBody.rate, shareBody.merchantName, shareBody.shareUrl)
                }
            })
        }
        // Pull-to-refresh and retry are merged, so both trigger the same reload. The subscription
        // is disposed when the view lifecycle ends.
        binding.swipeRefreshLayout.refreshes()
            .mergeWith(onRetryClicked())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { viewModel.onRetryClicked() }

        binding.retrieveAQuoteBtn.clickWithThrottle {
            viewModel.navigateToScreen()
        }

        // Analytics are recorded before the product screen is opened.
        compareAdapter.observeItemClicks()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                viewModel.trackAnalytics(it)
                goToProductPage(it)
            }

        compareAdapter.onShareClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { viewModel.handleShareClicked(it) }
    }

    private fun launchEntryScreen() {
        val intent = Intent(lifecycleActivity, JoinUsOrSignInActivity::class.java).apply {
            putExtra(SIGN_IN_FROM_COMPARE, true)
            // Tells the sign-in screen which home tab to return to.
            putExtra("screen", HomeTab.COMPARE_TAB.value)
        }
        startActivity(intent)
    }

    private fun startActivityIntentChooser(rate: String, merchantName: String, shareUrl: String) {
        val context = requireContext()
        // The share text fills the resource with rate, merchant name and URL, in that order.
        val intent = ActivityUtils.getShareIntentChooser(context, getCompareShareText(rate, merchantName, shareUrl), SharePageType.COMPARE)
        startActivity(intent)
    }

    private fun goToQuotesPage(url: String) {
        // Nothing opens when the fragment has no activity.
        lifecycleActivity?.let {
            // Relative paths are resolved against the website host
            val completedUrl = if (url.startsWith("http")) url else "https://www.cashback.example/$url"
            customTabHelper.launchUrl(completedUrl, it)
        }
    }

    private fun goToProductPage(promotionDeal: PromotionDeal) {
        requireActivity().run {
            CompareProductActivity.start(this, promotionDeal)
        }
    }

    private fun displayTheComparePromotions(promotionDeals: List<PromotionDeal>?) {
        with(binding) {
            val compare = promotionDeals?.isNotEmpty() == true

            if (compare) {
                compareEmptyList.gone()
                swipeRefreshLayout.visible()
                recycleViewPromotionDeals.visible()
                // Changes the deal objects in place, so each row hides its logo before the adapter
                // receives the list.
                promotionDeals?.forEach { it.hideLogoImage = true }
                setCashbackAmountTitle(promotionDeals.orEmpty())
                compareAdapter.setItems(promotionDeals.orEmpty())
                recycleViewPromotionDeals.adapter = compareAdapter
                // The header refresh runs 1000 ms after the adapter is attached. It is posted on
                // the view, so it runs on the main thread.
                recycleViewPromotionDeals.postDelayed({ compareAdapter.updateTopHeader() }, 1000)
            } else {
                compareEmptyList.visible()
                swipeRefreshLayout.gone()
                recycleViewPromotionDeals.gone()
            }
        }
    }

    private fun getCompareShareText(rate: String, merchantName: String, shareUrl: String) =
        getString(R.string.share__message_promotion, rate, merchantName, shareUrl)

    private fun setCashbackAmountTitle(promotionDeals: List<PromotionDeal>) {
        // Only called with a non-empty list, so the sum covers at least one deal.
        val amount = promotionDeals.map { it.getAmountAsDouble() }.sum()
        // Whole amounts are shown without decimals
        val decimals = if (amount % 1 == 0.0) 0 else 2
        // Example: 12.5 + 7.5 = 20.0 gives 0 decimals, shown as "20"; 12.25 + 3 = 15.25 keeps 2
        // decimals.
        binding.comparePromotionsTitle.text = getString(R.string.compare__title, amount.doubleToString(decimals))
    }

    private fun setupPromotionDealsView() = with(binding) {
        // Refresh is enabled only at offset 0, when the app bar is fully expanded. A downward drag
        // on a collapsed bar then expands it instead of starting a reload.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            swipeRefreshLayout.isEnabled = verticalOffset == 0
        })

        val context = lifecycleActivity
        recycleViewPromotionDeals.run {
            // The divider is added only if the drawable resolves; a detached fragment passes a
            // null theme.
            ResourcesCompat.getDrawable(resources, R.drawable.divider_light, context?.theme)?.also {
                addItemDecoration(DividerItemDecoration(it))
            }
            // The adapter's isHeader predicate tells the decoration which positions are headers.
            addItemDecoration(HeaderItemDecoration(
                recycleViewPromotionDeals,
                false,
                compareAdapter,
                { position -> compareAdapter.isHeader(position) }
            ))
        }
    }

    override fun getContentLayoutId(): Int =
        R.layout.fragment_compare_promotion
    override val checkScreen: String
        get() = "mirarel-compare"

    override fun initBinding(view: View) = FragmentComparePromotionBinding.bind(view)

    companion object {
        // Used both as the fragment argument read in onViewCreated and as the extra set on the
        // sign-in intent.
        const val SIGN_IN_FROM_COMPARE = "sign_in_compare"
    }
}
