/*
 * Shows a merchant's offers and vouchers in one list, split into two sections by each item's
 * isVoucher flag. showMerchantProfile fills the two a_2 adapters, then rebuilds the layout manager
 * and the header-wrapped adapters. It then switches between the list and an empty-state message.
 * Clicks from both sections come through the single stream from onOfferClicked, which is built
 * from adapters that exist from construction.
 */
package com.mirarel.features.merchant_profile.view.offers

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

import c.i.j.k.c_2
import c.i.j.k.d_2
import c.i.k.c.e1
import c.i.k.c.f1
import c.i.n.k.o.a.a.a_2

import com.mirarel.R

import io.reactivex.Observable
import io.reactivex.functions.Function

class WaysToEarnView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr:Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.recycler_view) lateinit var recyclerView: RecyclerView
    @BindView(R.id.offers_empty_list) lateinit var offersEmptyList: TextView

    /**
     * Both adapters live as long as the view, and setupAdapters wraps these same instances on
     * every call, so click streams taken from onOfferClicked stay tied to whatever is shown later.
     */
    private val offerAdapter = a_2()
    private val voucherAdapter = a_2()

    /**
     * Merged events carry only the e1 item, so a subscriber cannot tell from the event alone which
     * section was clicked.
     */
    fun onOfferClicked(): Observable<e1> = Observable.merge(offerAdapter.observeItemClicks(), voucherAdapter.observeItemClicks())

    fun showMerchantProfile(merchantProfile: f1) {

        // Every offer lands in exactly one list; for example three offers with one voucher give an
        // offers list of two and a vouchers list of one.
        val offers = merchantProfile.offers.filter { !it.isVoucher }
        val vouchers = merchantProfile.offers.filter { it.isVoucher }

        offerAdapter.setItems(offers)
        voucherAdapter.setItems(vouchers)
        setupRecyclerView()
        setupAdapters(offers, vouchers)

        // Checked after setItems, so the counts reflect this profile rather than the previous one.
        if (offerAdapter.itemCount == 0 && voucherAdapter.itemCount == 0) {
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            findViewById<TextView>(R.id.offers_empty_list).visibility = View.VISIBLE
            findViewById<TextView>(R.id.offers_empty_list).text = resources.getString(R.string.offers_empty_list)
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Margins set through LayoutParams are raw pixels, and this replaces whatever layout
            // params the message had before.
            params.setMargins(0, 350, 0, 0)
            findViewById<TextView>(R.id.offers_empty_list).layoutParams = params
        } else {
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.offers_empty_list).visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        // A grid with a single span lays items out as a plain vertical list.
        val manager = GridLayoutManager(context, 1)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = manager
    }

    private fun setupAdapters(offers: List<e1>, vouchers: List<e1>) {
        // Each header factory gets the parent ViewGroup and inflates with attachToRoot false, so
        // the returned TextView is not added to the parent here.
        val offersAdapter = d_2.withHeader(offerAdapter, Function<ViewGroup, View> {
            val headerView = LayoutInflater.from(it.context)
                    .inflate(R.layout.offer_and_voucher_header, it, false) as TextView
            headerView.text = it.context.getString(R.string.offers_section_header)
            headerView
        })
        val vouchersAdapter = d_2.withHeader(voucherAdapter, Function<ViewGroup, View> {
            val headerView = LayoutInflater.from(it.context)
                    .inflate(R.layout.offer_and_voucher_header, it, false) as TextView
            headerView.text = it.context.getString(R.string.vouchers_section_header)
            headerView
        })

        // Only sections that have items are shown; both present are concatenated
        findViewById<RecyclerView>(R.id.recycler_view).adapter = when {
            // Example: zero offers and two vouchers select only the vouchers section, so no offers
            // header appears; when both lists are empty no adapter is set and showMerchantProfile
            // shows the empty message instead.
            offers.isEmpty() && vouchers.isNotEmpty() -> vouchersAdapter
            offers.isNotEmpty() && vouchers.isEmpty() -> offersAdapter
            offers.isNotEmpty() && vouchers.isNotEmpty() -> c_2(offersAdapter, vouchersAdapter)
            else -> null
        }
    }

}
