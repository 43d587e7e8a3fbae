/*
 * Shows one favourite merchant row with its name, square logo and a heart toggle. The constructor
 * looks up the views with ButterKnife.bind and hands the item-click subject to the base class.
 * Each bind fills the views from a Merchant and installs a click listener on the heart layout.
 * That listener flips the heart between filled and empty, then pushes the same Merchant into the
 * heart subject, so subscribers hear of every tap in either direction.
 */
package com.mirarel.features.favourites.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.BaseViewHolder;
import com.mirarel.data.c.Merchant;
import com.mirarel.utils.a.ImageLoader;
import com.mirarel.utils.a.LogoUrlProvider;

import io.reactivex.subjects.Subject;

public final class FavouriteMerchantViewHolder extends BaseViewHolder<Merchant> {

    @BindView(R.id.favourite_merchant_logo)
    public ImageView favouriteMerchantLogo;

    @BindView(R.id.favourite_merchant_name)
    public TextView favouriteMerchantName;

    @BindView(R.id.heart_icon_layout)
    public LinearLayout heartIconLayout;

    @BindView(R.id.merchant_heart_icon)
    public ImageView favouriteMerchantHeartIcon;

    private final ImageLoader mImageLoader;
    private final Subject<Merchant> mHeartClickedSubject;
    /**
     * Mirrors which drawable the heart shows: true for ic_heart, false for ic_heart_empty.
     */
    private boolean isHeartSelected;

    public FavouriteMerchantViewHolder(final View itemView,
                                       final Subject<Merchant> itemClickedSubject,
                                       final Subject<Merchant> mHeartClickedSubject) {
        super(itemView, itemClickedSubject);
        this.mHeartClickedSubject = mHeartClickedSubject;
        final Context context = itemView.getContext();
        // One loader per holder, built from the item view's context.
        this.mImageLoader = new ImageLoader(context);
        this.isHeartSelected = true;

        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public final ImageView getFavouriteMerchantLogo() {
        return this.favouriteMerchantLogo;
    }

    public final void setFavouriteMerchantLogo(final ImageView favouriteMerchantLogo) {
        this.favouriteMerchantLogo = favouriteMerchantLogo;
    }

    public final TextView getFavouriteMerchantName() {
        return this.favouriteMerchantName;
    }

    public final void setFavouriteMerchantName(final TextView favouriteMerchantName) {
        this.favouriteMerchantName = favouriteMerchantName;
    }

    public final LinearLayout getHeartIconLayout() {
        return this.heartIconLayout;
    }

    public final void setHeartIconLayout(final LinearLayout heartIconLayout) {
        this.heartIconLayout = heartIconLayout;
    }

    public final ImageView getFavouriteMerchantHeartIcon() {
        return this.favouriteMerchantHeartIcon;
    }

    public final void setFavouriteMerchantHeartIcon(final ImageView favouriteMerchantHeartIcon) {
        this.favouriteMerchantHeartIcon = favouriteMerchantHeartIcon;
    }

    @Override
    protected void bind(final Merchant data) {
        this.favouriteMerchantName.setText(data.getName());
        // A null url_name becomes an empty string, so getSquareLogoUrl never receives null.
        this.mImageLoader.loadImage(LogoUrlProvider.INSTANCE.getSquareLogoUrl(
                        data.getUrl_name() != null ? data.getUrl_name() : ""),
                this.favouriteMerchantLogo);

        this.favouriteMerchantHeartIcon.setImageResource(R.drawable.ic_heart);
        // Keep the toggle state in step with the filled heart on a recycled holder
        this.isHeartSelected = true;

        // Each bind replaces the previous listener, so on a recycled view a tap reports the
        // merchant bound most recently.
        this.heartIconLayout.setOnClickListener(view -> {
            if (this.isHeartSelected) {
                this.favouriteMerchantHeartIcon.setImageResource(R.drawable.ic_heart_empty);
                this.isHeartSelected = false;
            } else {
                this.favouriteMerchantHeartIcon.setImageResource(R.drawable.ic_heart);
                this.isHeartSelected = true;
            }
            // Sent after the icon flips on every tap, and the event carries only the Merchant, not
            // the new state. For example, two taps send the same Merchant twice and leave the
            // heart filled.
            this.mHeartClickedSubject.onNext(data);
        });
    }
}
