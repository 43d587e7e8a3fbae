/*
 * Shows one retailer as a list row, either at full opacity as live or at half opacity as not live,
 * chosen by the item's getLive() flag. The constructor passes the view and a PublishSubject of br
 * items to the b_2 superclass, then fills the four annotated view fields through ButterKnife, so
 * bind(br) depends on construction having finished. Both branches pass the same logo URL to
 * mImageLoader.loadImage and put the name into whichever name view is visible.
 */
package com.mirarel.features.account.claims.create_new.step_1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.b_2;
import com.mirarel.data.c.br;
import com.mirarel.utils.a.d_2;

public final class SelectRetailerViewHolder extends b_2<br> {

    @BindView(R.id.retailer_logo)
    public ImageView retailerLogo;

    @BindView(R.id.retailer_name_not_live)
    public TextView retailerNameNotLive;

    @BindView(R.id.retailer_name_live)
    public TextView retailerNameLive;

    @BindView(R.id.retailer_dont_accept_claim)
    public TextView retailerDontAceptClaim;

    private d_2 mImageLoader = new d_2();


    public SelectRetailerViewHolder(View itemView, io.reactivex.subjects.PublishSubject<br> itemClickedSubject) {
        super(itemView, itemClickedSubject);
        // If any of the four ids is missing from itemView, this throws here, at construction,
        // rather than later in bind.
        ButterKnife.bind(this, itemView);
    }

    public final ImageView getRetailerLogo() {
        return retailerLogo;
    }

    /**
     * The setters swap in other views, and bind then writes to whatever view was set last.
     */
    public final void setRetailerLogo(ImageView retailerLogo) {
        this.retailerLogo = retailerLogo;
    }

    public final TextView getRetailerNameNotLive() {
        return retailerNameNotLive;
    }

    public final void setRetailerNameNotLive(TextView retailerNameNotLive) {
        this.retailerNameNotLive = retailerNameNotLive;
    }

    public final TextView getRetailerNameLive() {
        return retailerNameLive;
    }

    public final void setRetailerNameLive(TextView retailerNameLive) {
        this.retailerNameLive = retailerNameLive;
    }

    public final TextView getRetailerDontAceptClaim() {
        return retailerDontAceptClaim;
    }

    public final void setRetailerDontAceptClaim(TextView retailerDontAceptClaim) {
        this.retailerDontAceptClaim = retailerDontAceptClaim;
    }

    @Override
    protected void bind(br data) {

        // Each branch sets every visibility, alpha and enabled state that the other branch
        // changes, so binding this holder again with the opposite getLive() value leaves nothing
        // over from the earlier item.
        if (!data.getLive()) {
            retailerNameLive.setVisibility(View.GONE);
            retailerDontAceptClaim.setVisibility(View.VISIBLE);
            retailerDontAceptClaim.setText(R.string.retailer_dont_accept_claim_text);
            itemView.setEnabled(false);
            retailerNameNotLive.setVisibility(View.VISIBLE);
            retailerNameNotLive.setAlpha(0.5f);
            retailerLogo.setAlpha(0.5f);
            // This reads the element at index 2 of getLogo(), so the logo collection must hold at
            // least three entries.
            mImageLoader.loadImage(data.getLogo().get(2).getUrl(), retailerLogo);
            retailerNameNotLive.setText(data.getName());
        } else {
            retailerNameNotLive.setVisibility(View.GONE);
            retailerDontAceptClaim.setVisibility(View.GONE);
            itemView.setEnabled(true);
            retailerNameLive.setVisibility(View.VISIBLE);
            retailerNameLive.setAlpha(1f);
            retailerLogo.setAlpha(1f);
            mImageLoader.loadImage(data.getLogo().get(2).getUrl(), retailerLogo);
            retailerNameLive.setText(data.getName());
        }

    }

}
