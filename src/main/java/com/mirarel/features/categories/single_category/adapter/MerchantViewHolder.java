/*
 * Shows one merchant row: a logo loaded from a URL built from the merchant's url name, the
 * merchant name, an optional rate summary and a fast-payment badge. The constructor creates the
 * image loader from the item view's context and binds the five annotated views through
 * ButterKnife, so bind can use them straight away.
 */
package com.mirarel.features.categories.single_category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.b_2;
import com.mirarel.data.c.au;
import com.mirarel.utils.a.d_2;

public final class MerchantViewHolder extends b_2<au> {

    @BindView(R.id.retailer_logo)
    public ImageView mLogoImageView;

    @BindView(R.id.retailer_name)
    public TextView mRetailerNameTextView;

    @BindView(R.id.retailer_cashback_rate)
    public TextView mUserRateSummaryTextView;

    @BindView(R.id.retailer_exclusive_cashback)
    public TextView mExclusiveFlag;

    @BindView(R.id.retailer_fast_payments)
    public TextView mFasterPayingFlag;

    /**
     * Created once per holder and reused for every logo load.
     */
    private final d_2 mImageLoader;

    public MerchantViewHolder(View itemView, io.reactivex.subjects.PublishSubject<au> positionClickedSubject) {
        super(itemView, positionClickedSubject);

        mImageLoader = new d_2(itemView.getContext());
        // ButterKnife.bind finds MerchantViewHolder_ViewBinding to fill the @BindView fields;
        // without this call every view field stays null and bind throws.
        ButterKnife.bind(this, itemView);
    }

    public final ImageView getMLogoImageView() {
        return mLogoImageView;
    }

    public final void setMLogoImageView(ImageView mLogoImageView) {
        this.mLogoImageView = mLogoImageView;
    }

    public final TextView getMRetailerNameTextView() {
        return mRetailerNameTextView;
    }

    public final void setMRetailerNameTextView(TextView mRetailerNameTextView) {
        this.mRetailerNameTextView = mRetailerNameTextView;
    }

    public final TextView getMUserRateSummaryTextView() {
        return mUserRateSummaryTextView;
    }

    public final void setMUserRateSummaryTextView(TextView mUserRateSummaryTextView) {
        this.mUserRateSummaryTextView = mUserRateSummaryTextView;
    }

    public final TextView getMExclusiveFlag() {
        return mExclusiveFlag;
    }

    public final void setMExclusiveFlag(TextView mExclusiveFlag) {
        this.mExclusiveFlag = mExclusiveFlag;
    }

    public final TextView getMFasterPayingFlag() {
        return mFasterPayingFlag;
    }

    public final void setMFasterPayingFlag(TextView mFasterPayingFlag) {
        this.mFasterPayingFlag = mFasterPayingFlag;
    }

    @Override
    protected void bind(au merchant) {
        // A null url name becomes an empty string, so getSquareLogoUrl always gets a non-null
        // argument.
        final String retailerIconUrl = com.mirarel.utils.a.b_2.INSTANCE.getSquareLogoUrl(merchant.getUrlName() == null ? "" : merchant.getUrlName());
        mImageLoader.loadImage(retailerIconUrl, mLogoImageView);
        mRetailerNameTextView.setText(merchant.getMerchantName());

        String userRatesSummary = merchant.getUserRatesSummary();
        // Blank summaries count as absent: a value of only spaces trims to empty and hides the
        // view.
        if (userRatesSummary != null && !userRatesSummary.trim().isEmpty()) {
            // Visibility is set on both branches, so a view hidden by one bind call is shown again
            // when the same holder later binds a merchant with a summary.
            mUserRateSummaryTextView.setVisibility(View.VISIBLE);
            // The summary fills the user_rate_summary format string and is coloured light_green,
            // resolved against the current theme.
            mUserRateSummaryTextView.setText(mUserRateSummaryTextView.getResources().getString(
                    R.string.user_rate_summary, merchant.getUserRatesSummary()));
            mUserRateSummaryTextView.setTextColor(ResourcesCompat.getColor(
                    itemView.getResources(), R.color.light_green, itemView.getContext().getTheme()));
        } else {
            mUserRateSummaryTextView.setVisibility(View.GONE);
        }

        mFasterPayingFlag.setVisibility(merchant.isHasFastPayment() ? View.VISIBLE : View.GONE);
        // The exclusive flag is hidden for every merchant regardless of its data.
        mExclusiveFlag.setVisibility(View.GONE);
    }
}
