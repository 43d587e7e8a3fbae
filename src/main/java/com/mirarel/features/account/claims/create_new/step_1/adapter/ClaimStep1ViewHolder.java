/*
 * Fills one list row from a w item with the merchant logo, name, long-format date, formatted
 * commission and a status label. The constructor binds the annotated views with ButterKnife and
 * caches the on-hold colour and a d_2 image loader. bind then rewrites every view from the given
 * item, so a reused row shows no values left over from an earlier item. The PublishSubject is
 * handed on to the base b_2 unchanged.
 */
package com.mirarel.features.account.claims.create_new.step_1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.b_2;
import com.mirarel.data.c.w;
import com.mirarel.utils.a.d_2;
import com.mirarel.utils.e_2;

import kotlin.text.StringsKt;

public final class ClaimStep1ViewHolder extends b_2<w> {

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

    private final int colorOnHold;
    private final d_2 imageLoader;

    public ClaimStep1ViewHolder(final View itemView, final io.reactivex.subjects.PublishSubject<w> itemClickedSubject) {
        super(itemView, itemClickedSubject);
        // This assigns the @BindView fields, which bind relies on, so it must run before any call
        // to bind.
        ButterKnife.bind(this, itemView);
        // The colour is resolved once per holder against the item view's theme rather than on
        // every bind.
        colorOnHold = ResourcesCompat.getColor(itemView.getResources(), R.color.activity_on_hold, itemView.getContext().getTheme());
        imageLoader = new d_2();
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

    @Override
    public void bind(final w data) {
        String urlName = data.getUrlName();
        // A null URL name becomes an empty string before the square logo URL is built from it.
        imageLoader.loadImage(com.mirarel.utils.a.b_2.INSTANCE.getSquareLogoUrl(urlName == null ? "" : urlName), merchantLogoView);
        titleView.setText(data.getMerchantName());
        String date = data.getDate();
        // A null date is likewise turned into an empty string before it is formatted as
        // e_2.LONG_DATE.
        String dateUnformatted = date == null ? "" : date;
        String dateFormatted = com.mirarel.utils.a.b_2.INSTANCE.getDateFormatted(dateUnformatted,  e_2.LONG_DATE);
        dateView.setText(dateFormatted);

        // The commission text is shown only when the item has a commission; otherwise it is cleared.
        if (data.getUserCommission() != null) {
            userCommissionView.setText(com.mirarel.utils.a.b_2.INSTANCE.getFormattedMoney(data.getUserCommission() != null ? data.getUserCommission() : 0.0, null, false));
        } else {
            // The text is cleared explicitly, because a reused row may still show the previous
            // item's commission.
            userCommissionView.setText("");
        }

        // Every status is drawn in the on-hold colour, whatever its text.
        statusView.setTextColor(colorOnHold);
        String status = data.getStatus();
        // A missing status aborts binding with a NullPointerException, so each item must carry a
        // status.
        if (status == null) {
            throw new NullPointerException();
        }
        // A "further information required" status is shown with the shorter label
        if (StringsKt.contains((CharSequence) status, itemView.getResources().getString(R.string.further_information_required), true)){
            statusView.setText(itemView.getResources().getString(R.string.Information_required));
        } else {
            statusView.setText(data.getStatus());
        }
    }
}
