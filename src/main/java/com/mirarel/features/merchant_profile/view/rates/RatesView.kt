/*
 * Lists a merchant's rates in a grid with two sections: rates reached through the app come first,
 * followed by the merchant's other rates. On each call, showMerchantProfile loads both adapters
 * and then installs a fresh layout manager, a header-wrapped rate adapter and a combined adapter.
 * The app-rate wrapper, by contrast, is built once at construction and reused. Each section's
 * header gets its title only if its adapter already has items when the header is inflated. Button
 * clicks and rate clicks come out as separate streams.
 */
package com.mirarel.features.merchant_profile.view.rates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import c.i.j.k.d_2
import c.i.k.c.f1
import c.i.k.c.n_2
import c.i.n.k.o.b.a.a_2
import c.i.n.k.o.b.a.c_2

import com.mirarel.R

import io.reactivex.functions.Function

class RatesView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.recycler_view) lateinit var recyclerView: RecyclerView

    private val appRateAdapter = a_2()
    private val rateAdapter = c_2()

    private var allRatesAdapter: c.i.j.k.c_2<RecyclerView.d0, RecyclerView.d0>? = null
    /**
     * Property initializers run in declaration order, so appRateAdapter must stay declared above
     * this line or setupAppRateAdapter would read it before it is assigned.
     */
    private val appRateAdapterWithHeader = setupAppRateAdapter()

    fun onButtonRateClicked() = appRateAdapter.observeItemClicks()

    fun onRateClicked() = rateAdapter.observeItemClicks()

    fun showMerchantProfile(merchantProfile: f1) {
        rateAdapter.setItems(merchantProfile.rates)
        // With buttonDetails present its rates are loaded and the section unhidden; the elvis
        // branch runs only when buttonDetails is null, because showButtonOffer returns Unit, which
        // is never null.
        merchantProfile.buttonDetails?.let {
            showButtonOffer(it)
        } ?: appRateAdapterWithHeader.hideHeader()

        setupRecyclerView(merchantProfile)
    }

    private fun setupRecyclerView(merchantProfile: f1) {
        // Example: with the resource at 2 the grid has two spans, yet ColumnSpanSizeLookup gives
        // each item both, so every row holds a single item.
        val columns = resources.getInteger(R.integer.columns_merchant_offers)
        val manager = GridLayoutManager(context, columns)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = manager
        setupAdapters(merchantProfile, manager, columns)
    }

    private fun setupAdapters(merchantProfile: f1, manager: GridLayoutManager, columns: Int) {
        val rateAdapterWithHeader = setupRateAdapter()
        // Set before the combined adapter is attached, so the app section's header can format the
        // merchant name when it is inflated.
        appRateAdapter.appName = merchantProfile.name
        allRatesAdapter = c.i.j.k.c_2(appRateAdapterWithHeader, rateAdapterWithHeader)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = allRatesAdapter
        manager.spanSizeLookup = ColumnSpanSizeLookup(columns)
    }

    private fun setupRateAdapter() : d_2<c.i.n.k.o.b.a.d_2> {
        return d_2.withHeader(rateAdapter, Function<ViewGroup, View> {
            val headerView = LayoutInflater.from(context).inflate(R.layout.rate_header, it, false)
            headerView.findViewById<TextView>(R.id.title_text_view).apply {
                // The count is read when the header is inflated; if there are no rates then, the
                // layout's own title text stays.
                if (rateAdapter.itemCount > 0 ) {
                    text = this@RatesView.context.getString(R.string.shop_online_header)
                }
            }
            headerView
        })
    }

    private fun setupAppRateAdapter() : d_2<c.i.n.k.o.b.a.b_2>{
        return d_2.withHeader(appRateAdapter, Function<ViewGroup, View> {
            val headerView = LayoutInflater.from(context).inflate(R.layout.rate_header, it, false)
            headerView.findViewById<TextView>(R.id.title_text_view).apply {
                if (appRateAdapter.itemCount > 0) {
                    // The title is formatted with appName as filled in by setupAdapters, so a
                    // header inflated before that would use the earlier value.
                    text = this@RatesView.context.getString(R.string.shop_through_app_header, appRateAdapter.appName)
                }
            }
            headerView
        })
    }

    private fun showButtonOffer(details: n_2) {
        appRateAdapter.setItems(details.rates)
        // Passes false so this section's items are shown again after a previous profile without
        // buttonDetails.
        appRateAdapterWithHeader.setHideAllItems(false)
    }

    /**
     * Returning the full column count for every position makes each item, headers included, span a
     * whole row.
     */
    inner class ColumnSpanSizeLookup(private val columns: Int) : GridLayoutManager.c_2() {
        override fun getSpanSize(position: Int) = columns
    }

    companion object {
        /**
         * The break tags split lines only when the string is rendered as HTML; as plain text they
         * appear literally.
         */
        const val VAT_INFO = "<br/><br/>" +
            "\u2022 Cashback may not be paid on VAT, delivery, card payment fees, taxes or any other additional charges"
    }

}
