/*
 * Fills one retailer list row from a RetailerItem each time bind is called: it loads a square
 * logo, sets the merchant name, toggles the exclusive flag, shows the title and writes a cleaned
 * cashback rate. The item and the click subject are passed to BaseViewHolder, and the TextViews
 * and ImageView are injected by ButterKnife bindings.
 */
package com.mirarel.features.home.logged_out.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.mirarel.R
import com.mirarel.base.a.BaseViewHolder
import com.mirarel.data.c.RetailerItem
import com.mirarel.utils.a.HtmlUtils
import com.mirarel.utils.a.ImageLoader
import com.mirarel.utils.a.LogoUrls

import io.reactivex.subjects.PublishSubject

class LoggedOutHomeViewHolder(itemView: View, itemClickedSubject: PublishSubject<RetailerItem>) : BaseViewHolder<RetailerItem>(itemView, itemClickedSubject) {

    private val mImageLoader: ImageLoader = ImageLoader(itemView.context)

    @BindView(R.id.retailer_name) lateinit var mMerchantNameTextView: TextView
    @BindView(R.id.retailer_cashback_rate) lateinit var mCashbackRateTextView: TextView
    @BindView(R.id.retailer_exclusive_cashback) lateinit var mExclusiveFlag: TextView
    @BindView(R.id.retailer_fast_payments) lateinit var mFasterPayingFlag: TextView
    @BindView(R.id.retailer_title) lateinit var mTitleTextView: TextView
    @BindView(R.id.retailer_logo) lateinit var mLogoImageView: ImageView

    override fun bind(data: RetailerItem) {

        mLogoImageView.let {
            // A null merchantUrlName becomes an empty string before the logo URL is built.
            mImageLoader.loadImage(LogoUrls.getSquareLogoUrl(data.merchantUrlName?: ""), it)
        }

        mMerchantNameTextView.text = data.merchantName

        mExclusiveFlag.visibility = if (data.isExclusiveCashback) VISIBLE else GONE

        // This flag is hidden on every bind, whatever the item holds.
        mFasterPayingFlag.visibility = GONE

        mTitleTextView.apply {
            // Visibility is set on each bind, so a reused row never keeps an earlier state.
            visibility = VISIBLE
            text = data.title
        }

        // Tags are stripped first, then every "up" becomes "Up", so "<b>up to 5%</b>" shows "Up to
        // 5%". A null rate becomes an empty string.
        mCashbackRateTextView.text = HtmlUtils.removeHtmlTags(data.cashbackRate?: "")?.replace("up", "Up")
    }
}
