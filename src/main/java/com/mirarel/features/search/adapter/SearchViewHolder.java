/*
 * Fills one search-result row from a Merchant: its logo, its name, a rate-summary line, and a
 * nested list of related merchants rebuilt under the row on every bind. The constructor attaches
 * the three view fields through ButterKnife, so bind() can only be called after construction has
 * finished. Clicks on related rows are pushed into the click subject given at construction, which
 * is also handed to the base class.
 */
package com.mirarel.features.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.BaseViewHolder;
import com.mirarel.data.c.Merchant;
import com.mirarel.utils.StringUtils;
import com.mirarel.utils.a.ImageLoader;
import com.mirarel.utils.a.ImageUrls;
import com.mirarel.utils.view.ViewUtils;

import kotlin.text.StringsKt;

import io.reactivex.subjects.Subject;

public final class SearchViewHolder extends BaseViewHolder<Merchant> {

    /**
     * One loader per holder, built from the row view's context, and reused by every later bind.
     */
    private final ImageLoader mImageLoader;

    @BindView(R.id.searched_image) public ImageView mLogoImageView;

    @BindView(R.id.searched_name) public TextView mRetailerNameTextView;

    @BindView(R.id.searched_user_rate_summary) public TextView mUserRateSummaryTextView;

    /**
     * A click on a related row emits that related Merchant here, not the outer item.
     */
    private final Subject<Merchant> positionClickedSubject;

    public SearchViewHolder(View itemView, Subject<Merchant> positionClickedSubject) {
        super(itemView, positionClickedSubject);

        this.positionClickedSubject = positionClickedSubject;

        final Context context = itemView.getContext();
        mImageLoader = new ImageLoader(context);
        // Without this call the three view fields stay null and bind() fails on its first line.
        ButterKnife.bind(this, itemView);
    }

    public Subject<Merchant> getPositionClickedSubject() {
        return positionClickedSubject;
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

    /**
     * Bind data to the search item on the page.
     *
     * @param item - retailer returned for the keyword entered
     */

    @Override protected void bind(final Merchant item) {
        // A null URL name becomes an empty string before the square-logo URL is built.
        mImageLoader.loadImage(ImageUrls.INSTANCE.getSquareLogoUrl(item.getUrlName() == null ? "" : item.getUrlName()), mLogoImageView);
        mRetailerNameTextView.setText(item.getMerchantName());

        // Summaries matching the "null" placeholder strings count as missing
        if (StringUtils.INSTANCE.isNullOrEmpty(item.getUserRatesSummary()) || StringsKt.equals(item.getUserRatesSummary(), mUserRateSummaryTextView.getResources()
                .getString(R.string.space_null), true) || StringsKt.equals(item.getUserRatesSummary(), mUserRateSummaryTextView.getResources()
                .getString(R.string.null_null), true)) {
            // The comparisons ignore case, so a summary that differs from the placeholder
            // resources only by letter case also shows the no-cash-back text.
            mUserRateSummaryTextView.setText(mUserRateSummaryTextView.getResources()
                    .getString(R.string.no_cash_back_available));
        } else {
            // The summary is passed as the format argument of the user_rate_summary resource.
            mUserRateSummaryTextView.setText(
                    mUserRateSummaryTextView.getResources().getString(R.string.user_rate_summary, item.getUserRatesSummary()));
        }

        // A null related list and an empty one are handled the same way: the container is hidden.
        if (item.getRelated() != null && !item.getRelated().isEmpty()) {
            final LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            final LinearLayout relatedMerchantsLayout = (LinearLayout) itemView.findViewById(R.id.relatedMerchants);
            // Holders are recycled, so rows added for an earlier item must be removed here or they
            // would pile up. The container is made visible again because an earlier bind may have
            // hidden it.
            relatedMerchantsLayout.removeAllViews();
            relatedMerchantsLayout.setVisibility(View.VISIBLE);

            for (final Merchant m : item.getRelated()) {
                // Each related merchant adds a divider and then its row, so two related merchants
                // give divider, row, divider, row.
                final View divider = inflater.inflate(R.layout.thin_light_divider, relatedMerchantsLayout, false);
                final View view = inflater.inflate(R.layout.item_view_search_related, relatedMerchantsLayout, false);

                final ImageView relatedImageView = view.findViewById(R.id.searched_image);
                // Related rows reuse the item layout but show no logo.
                ViewUtils.gone(relatedImageView);
                final TextView relatedNameTextView = view.findViewById(R.id.searched_name);
                relatedNameTextView.setText(m.getMerchantName());
                final TextView relatedUserRateSummaryTextView = view.findViewById(R.id.searched_user_rate_summary);

                // Same placeholder test as for the main summary, using the main summary view's
                // resources.
                if (StringUtils.INSTANCE.isNullOrEmpty(m.getUserRatesSummary()) || StringsKt.equals(m.getUserRatesSummary(), mUserRateSummaryTextView.getResources()
                        .getString(R.string.space_null), true) || StringsKt.equals(m.getUserRatesSummary(), mUserRateSummaryTextView.getResources()
                        .getString(R.string.null_null), true)) {
                    relatedUserRateSummaryTextView.setText(mUserRateSummaryTextView.getResources()
                            .getString(R.string.no_cash_back_available));
                } else {
                    relatedUserRateSummaryTextView.setText(mUserRateSummaryTextView.getResources()
                            .getString(R.string.user_rate_summary, m.getUserRatesSummary()));
                }

                // The lambda captures m, so each row reports its own merchant.
                view.setOnClickListener(v -> getPositionClickedSubject().onNext(m));

                relatedMerchantsLayout.addView(divider);
                relatedMerchantsLayout.addView(view);
            }
        } else {
            final View relatedMerchantsLayout = itemView.findViewById(R.id.relatedMerchants);
            // Only the visibility changes here; children added by an earlier bind stay in the
            // container, hidden.
            ViewUtils.gone(relatedMerchantsLayout);
        }
    }

}
