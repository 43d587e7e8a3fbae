/*
 * Shows a promotions page as a banner image, a screen title and a pull-to-refresh list of deals
 * split into category sections. It is the passive view of PromotionsPresenter: onCreateView binds
 * the views, builds the deals adapter and only then attaches the presenter. The presenter reads
 * clicks and refresh gestures through the returned observables and pushes back the page, the
 * deals, the loading state and merchant navigation. The presenter must be assigned before
 * onCreateView runs, and it is detached in onDestroyView.
 */
package com.mirarel.features.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout
import com.d.a.ScreenParams
import com.d.a.Tracker
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.data.c.PromotionDeal
import com.mirarel.data.c.PromotionPage
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.promotions.adapter.PromotionDealsAdapter
import com.mirarel.utils.a.ImageLoader
import com.mirarel.utils.a.StringFormatter
import com.mirarel.utils.view.DrawableItemDecoration
import com.mirarel.utils.view.SectionAdapter
import io.reactivex.Observable

class PromotionsFragment : LoadingAndErrorBaseFragment(), PromotionsPresenter.View {

    /**
     * ButterKnife binds these in onCreateView, and as lateinit fields they throw if read before
     * then.
     */
    @BindView(R.id.swipe_refresh_layout)
    lateinit var swipeToRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.image_view_promotions_banner)
    lateinit var promotionsBannerView: ImageView
    @BindView(R.id.recycle_view_promotion_deals)
    lateinit var promotionDealsView: RecyclerView
    @BindView(R.id.promotion_deals_empty_list)
    lateinit var noPromotionDealsLabelView: TextView

    /**
     * Must be assigned from outside before onCreateView, which calls attach on it.
     */
    lateinit var presenter: PromotionsPresenter
    private lateinit var promotionDealsAdapter: PromotionDealsAdapter
    private lateinit var imageLoader: ImageLoader

    internal val promotionsPageName: String
        get() {
            // Used when the fragment has no arguments or the key is absent.
            val defaultPageName = getString(R.string.default_promotions_page)
            return arguments?.getString(EXTRA_PROMOTIONS_PAGE_NAME, defaultPageName) ?: defaultPageName
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(rootView, R.layout.fragment_promotions)
        ButterKnife.bind(this, rootView)
        setupPromotionDealsView()
        // Created only when a context is present, and displayThePromotionsPage relies on it having
        // been set.
        context?.let{ imageLoader = ImageLoader(it)  }
        activity?.let {
            // Attached after setupPromotionDealsView so the adapter behind onPromotionDealClicked
            // already exists.
            presenter.attach(this)
            val screenParams = ScreenParams()
            Tracker.with(it).apply {
                screen(getString(R.string.segment_promotions_label), screenParams)
            }
        }
        return rootView
    }

    private fun setupPromotionDealsView() {
        val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.divider_light, activity?.theme)
        dividerDrawable?.let { promotionDealsView.addItemDecoration(DrawableItemDecoration(dividerDrawable)) }
        promotionDealsView.layoutManager = GridLayoutManager(activity, 1)
        // The adapter is not set on the RecyclerView here; displayThePromotionDeals installs it
        // inside a SectionAdapter.
        promotionDealsAdapter = PromotionDealsAdapter()
        promotionDealsView.layoutManager = LinearLayoutManager(activity)
    }

    override fun onPromotionDealClicked(): Observable<PromotionDeal> {
        return promotionDealsAdapter.observeItemClicks()
    }

    override fun onRefresh(): Observable<Unit> {
        return RxSwipeRefreshLayout.refreshes(swipeToRefreshLayout)
    }

    override fun showLoading(isLoading: Boolean) {
        super.showLoading(isLoading,swipeToRefreshLayout)
    }

    override fun showMerchant(promotionDeal: PromotionDeal) {
        activity?.let {
            // A missing merchant name is passed as an empty string.
            MerchantProfileActivity.start(it, promotionDeal.merchantName ?: "", promotionDeal.urlName)
        }
    }

    override fun displayThePromotionsPage(promotionPage: PromotionPage) {
        // A null mobileImage is loaded as an empty URL.
        var promotionImageUrl = promotionPage.mobileImage ?: ""
        // Protocol-relative image URLs get an explicit scheme
        if (promotionImageUrl.startsWith("//")) promotionImageUrl = "https:" + promotionImageUrl
        imageLoader.loadImage(promotionImageUrl, promotionsBannerView)
        activity?.title = StringFormatter.makeOnlyFirstCharCapital(promotionPage.name)
    }

    /**
     * Turns the deals into section headers by counting deals per category and giving each header
     * the index where its category starts.
     */
    private fun makeTheSections(promotionDeals :List<PromotionDeal>) : Array<SectionAdapter.Section> {
        // mutableMapOf keeps insertion order, so categories come out in the order each is first
        // met; deals with a null category are counted under the empty name.
        val categoryCountMap : MutableMap<String, Int> = mutableMapOf()
        promotionDeals.forEach {
            val categoryName = it.cashbackCategory?.toLowerCase() ?: ""
            if (categoryCountMap.containsKey(categoryName))
                categoryCountMap[categoryName] = (categoryCountMap[categoryName] ?: 0) + 1
            else
                categoryCountMap[categoryName] = 1
        }
        // Each section starts at the sum of the counts before it, e.g. food, food, travel gives
        // (0, Food) and (2, Travel). This matches the list only when deals of one category sit
        // together in first-appearance order.
        var offset = 0
        val sections: Array<SectionAdapter.Section?> = arrayOfNulls<SectionAdapter.Section?>(categoryCountMap.entries.size)
        categoryCountMap.entries.forEachIndexed { i, map ->
            val categoryName = map.key
            val categoryCount = map.value
            sections[i] = SectionAdapter.Section(offset,StringFormatter.makeOnlyFirstCharCapital(categoryName))
            offset += categoryCount
        }
        // Every slot is filled, so filterNotNull only changes the element type.
        return sections.filterNotNull().toTypedArray()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onCreateView.
        presenter.detach()
    }

    override fun displayThePromotionDeals(promotionDeals: List<PromotionDeal>?) {
        // Null and empty lists both show only the empty label, hiding the refresh layout along
        // with the list.
        if (promotionDeals.isNullOrEmpty()) {
            noPromotionDealsLabelView.visibility = View.VISIBLE
            swipeToRefreshLayout.visibility = View.GONE
            promotionDealsView.visibility = View.GONE
        } else {
            noPromotionDealsLabelView.visibility = View.GONE
            swipeToRefreshLayout.visibility = View.VISIBLE
            promotionDealsView.visibility = View.VISIBLE
            promotionDealsAdapter.setItems(promotionDeals)
            // A new SectionAdapter wraps the deals adapter on every update, using
            // search_list_header rows and their title_text_view for the category headers.
            val sectionedAdapter   = SectionAdapter(activity,R.layout.search_list_header,R.id.title_text_view,promotionDealsAdapter)
            sectionedAdapter.setSections(makeTheSections(promotionDeals))
            promotionDealsView.adapter = sectionedAdapter
        }
    }

    companion object {
        /**
         * Argument key read by promotionsPageName.
         */
        val EXTRA_PROMOTIONS_PAGE_NAME = "EXTRA_PROMOTIONS_PAGE_NAME"
    }
}
