/*
 * Fills a home slider card from an Offer. bind picks a background image address, loads it and the
 * merchant icon through an ImageLoader, strips HTML from the merchant name and cashback text, and
 * shows the darkening overlay and the divider. The view fields are filled through @BindView by
 * SliderOfferViewHolder_ViewBinding, and the constructor passes the click subject on to
 * BaseViewHolder.
 */
package com.mirarel.features.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.R;
import com.mirarel.base.a.BaseViewHolder;
import com.mirarel.data.c.Offer;
import com.mirarel.utils.a.HtmlUtils;
import com.mirarel.utils.a.ImageLoader;

import io.reactivex.subjects.PublishSubject;

public final class SliderOfferViewHolder extends BaseViewHolder<Offer> {
    @BindView(R.id.home_slider_image) public ImageView backgroundImageView;
    @BindView(R.id.home_slider_image_background_darker) public ImageView backgroundImageDarker;
    @BindView(R.id.home_slider_logo) public ImageView logoImageView;
    @BindView(R.id.home_slider_merchant_name) public TextView merchantName;
    @BindView(R.id.description_text_view) public TextView descriptionTextView;
    @BindView(R.id.divider) public View dividerLine;
    @BindView(R.id.home_slider_cashback) public TextView cashbackRate;

    /**
     * Built once per holder from the item view's context and reused on every bind while the holder
     * is recycled.
     */
    private final ImageLoader mImageLoader;

    public SliderOfferViewHolder(View itemView, PublishSubject<Offer> itemClickedSubject) {
        super(itemView, itemClickedSubject);
        Context context = itemView.getContext();
        mImageLoader = new ImageLoader(context);
    }

    /**
     * These accessors only read or replace the stored view reference and never change the layout
     * itself.
     */
    public final ImageView getBackgroundImageView() {
        return backgroundImageView;
    }

    public final void setBackgroundImageView(ImageView backgroundImageView) {
        this.backgroundImageView = backgroundImageView;
    }

    public final ImageView getBackgroundImageDarker() {
        return backgroundImageDarker;
    }

    public final void setBackgroundImageDarker(ImageView backgroundImageDarker) {
        this.backgroundImageDarker = backgroundImageDarker;
    }

    public final ImageView getLogoImageView() {
        return logoImageView;
    }

    public final void setLogoImageView(ImageView logoImageView) {
        this.logoImageView = logoImageView;
    }

    public final TextView getMerchantName() {
        return merchantName;
    }

    public final void setMerchantName(TextView merchantName) {
        this.merchantName = merchantName;
    }

    public final TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public final void setDescriptionTextView(TextView descriptionTextView) {
        this.descriptionTextView = descriptionTextView;
    }

    public final View getDividerLine() {
        return dividerLine;
    }

    public final void setDividerLine(View dividerLine) {
        this.dividerLine = dividerLine;
    }

    public final TextView getCashbackRate() {
        return cashbackRate;
    }

    public final void setCashbackRate(TextView cashbackRate) {
        this.cashbackRate = cashbackRate;
    }

    @Override
    protected void bind(Offer data) {
        CharSequence charSequence = (CharSequence)data.getCoverImageUrl();
        // A null cover URL and an empty one are treated the same, and both take the fallback
        // branch.
        boolean bool = charSequence == null || charSequence.length() == 0;

        // Without a cover image, fall back to the merchant's default cover photo.
        String imageUrl;
        if (bool) {
            // Builds the address from a fixed merchant cover-photo path, so merchant id 42 yields
            // a path ending in 42.jpg.
            imageUrl = "https://static.cashback.example/uploads/a/img/merchant-cover-photos/" + data.getMerchantId() + ".jpg";
        } else {
            // The stored value gets the literal prefix "https:" with no other checks. It forms a
            // full address only when that value starts with two slashes.
            imageUrl = "https:" + data.getCoverImageUrl();
        }

        // The background and the icon are loaded separately, so a failed background load does not
        // stop the logo from loading.
        mImageLoader.loadImage(imageUrl, this.backgroundImageView);
        mImageLoader.loadImage(data.getIconUrl(), this.logoImageView);

        // Set visible on every bind, so a recycled holder shows the overlay whatever an earlier
        // state left.
        this.backgroundImageDarker.setVisibility(View.VISIBLE);
        
        // Tags are removed from the merchant name before display, while the title on the next line
        // is shown as given.
        this.merchantName.setText((CharSequence)HtmlUtils.INSTANCE.removeHtmlTags(data.getMerchantName()));
        this.descriptionTextView.setText((CharSequence)data.getTitle());

        // Also made visible on every bind for the same reason as the overlay.
        this.dividerLine.setVisibility(View.VISIBLE);

        // The cashback rate gets the same tag stripping as the merchant name.
        this.cashbackRate.setText((CharSequence)HtmlUtils.INSTANCE.removeHtmlTags(data.getCashbackRate()));
    }
}
