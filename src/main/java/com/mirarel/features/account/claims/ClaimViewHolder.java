/*
 * Fills one row of the claims list with the merchant logo, merchant name, long-form date, user
 * commission and status. ButterKnife binds the view fields in the constructor, which also resolves
 * the on-hold color and creates an image loader once per holder, so bind only reads cached state.
 * Each bind call sets every view, so a recycled row keeps nothing from its previous claim.
 */
package com.mirarel.features.account.claims;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.BaseViewHolder;
import com.mirarel.data.c.Claim;
import com.mirarel.utils.DateFormatStyle;
import com.mirarel.utils.a.Formatter;
import com.mirarel.utils.a.ImageLoader;

import kotlin.text.StringsKt;

import io.reactivex.subjects.Subject;

public final class ClaimViewHolder extends BaseViewHolder<Claim> {

    @BindView(R.id.image_view_icon)
    public ImageView merchantLogoView;
    @BindView(R.id.account_activity_item_name)
    public TextView titleView;
    @BindView(R.id.account_activity_item_status)
    public TextView statusView;
    @BindView(R.id.account_activity_item_date)
    public TextView dateView;
    @BindView(R.id.account_activity_item_user_commission)
    public TextView userCommissionView;
    /**
     * Resolved from the item view's resources with the current theme, and used for every status
     * whatever its value.
     */
    private final int colorOnHold;
    private final ImageLoader imageLoader;

    public ClaimViewHolder(View itemView, Subject<Claim> itemClickedSubject) {
        super(itemView, itemClickedSubject);
        ButterKnife.bind(this, itemView);

        colorOnHold = ResourcesCompat.getColor(itemView.getResources(), R.color.activity_on_hold, itemView.getContext().getTheme());

        imageLoader = new ImageLoader(itemView.getContext());
    }

    public final ImageView getMerchantLogoView() {
        return merchantLogoView;
    }

    public final void setMerchantLogoView(ImageView merchantLogoView) {
        this.merchantLogoView = merchantLogoView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public final TextView getStatusView() {
        return statusView;
    }

    public final void setStatusView(TextView statusView) {
        this.statusView = statusView;
    }

    public final TextView getDateView() {
        return dateView;
    }

    public final void setDateView(TextView dateView) {
        this.dateView = dateView;
    }

    public final TextView getUserCommissionView() {
        return userCommissionView;
    }

    public final void setUserCommissionView(TextView userCommissionView) {
        this.userCommissionView = userCommissionView;
    }

    /**
     * A null urlName or date is replaced with an empty string before formatting, so the formatter
     * never receives null.
     */
    @Override
    public void bind(Claim data) {
        // Logo
        imageLoader.loadImage(Formatter.INSTANCE.getSquareLogoUrl(data.getUrlName() == null ? "" : data.getUrlName()), merchantLogoView);

        // Title
        titleView.setText(data.getMerchantName());

        // Date
        dateView.setText(Formatter.INSTANCE.getDateFormatted(data.getDate() == null ? "" : data.getDate(), DateFormatStyle.LONG_DATE));

        // User earning
        if(data.getUserCommission() != null) {
            userCommissionView.setText(Formatter.INSTANCE.getFormattedMoney(data.getUserCommission() != null ? data.getUserCommission() : 0, null, false));
        } else {
            // Clearing the text when there is no commission stops a recycled row from showing the
            // previous claim's amount.
            userCommissionView.setText("");
        }

        // Status
        statusView.setTextColor(colorOnHold);
        String statusText = data.getStatus();
        // The match ignores case and finds the further-information string anywhere in the status,
        // so a status with extra words around that phrase still gets the shorter label, and a null
        // status skips the check.
        if (statusText != null && StringsKt.contains(statusText, itemView.getResources().getString(R.string.further_information_required), true)) {
            statusView.setText(itemView.getResources().getString(R.string.Information_required));
        } else {
            // Any other status, including null, is shown as it stands.
            statusView.setText(data.getStatus());
        }
    }
}
