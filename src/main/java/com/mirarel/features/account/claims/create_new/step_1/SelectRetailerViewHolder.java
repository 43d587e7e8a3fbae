/*
 * Shows one retailer row in a selectable list. The constructor fills the five annotated view
 * fields through ButterKnife, and bind() then sets them from a bq item. The radio button is
 * checked when the item's merchant id equals the merchantId fixed at construction. A not-live item
 * disables the row, shows a notice that the retailer doesn't accept claims, and fades the name and
 * logo to half opacity. A live item hides that notice, enables the row and keeps the name and logo
 * fully opaque. Both paths pass the third logo entry's URL to loadImage on a d_2 instance.
 */
package com.mirarel.features.account.claims.create_new.step_1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.data.c.bq;
import com.mirarel.data.c.br;
import com.mirarel.utils.a.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectRetailerViewHolder extends com.mirarel.base.a.b_2<bq> {

    @BindView(R.id.radioButton)
    public RadioButton radioButton;

    @BindView(R.id.retailer_dont_accept_claim)
    public TextView retailerDontAceptClaim;

    @BindView(R.id.retailer_logo)
    public ImageView retailerLogo;

    @BindView(R.id.retailer_name_live)
    public TextView retailerNameLive;

    @BindView(R.id.retailer_name_not_live)
    public TextView retailerNameNotLive;
    /**
     * Final, so a holder checks every item it binds against the same id for its whole lifetime.
     */
    private final long merchantId;
    /**
     * Created once per holder from the row's context and reused on every bind.
     */
    private d_2 mImageLoader;

    /**
     * Both parameters are null-checked only after super has already received them, so a null
     * argument fails after the superclass constructor has run.
     */
    public SelectRetailerViewHolder(long merchantId, View itemView, io.reactivex.subjects.PublishSubject<bq> itemClickedSubject) {
        super(itemView, itemClickedSubject);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(itemClickedSubject, "itemClickedSubject");
        this.merchantId = merchantId;
        Context context = itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        this.mImageLoader = new d_2(context);
        // Binding runs last, and the view fields stay null until it returns, so any getter called
        // before this would throw.
        ButterKnife.bind(this, itemView);
    }

    public final long getMerchantId() {
        return this.merchantId;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null, both before binding
     * and after the generated binding's unbind has nulled the field; the other getters follow the
     * same pattern.
     */
    public final ImageView getRetailerLogo() {
        ImageView imageView = this.retailerLogo;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerLogo");
        }
        return imageView;
    }

    /**
     * Rejects null, so a field can only become null again through the generated binding writing it
     * directly.
     */
    public final void setRetailerLogo(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
        this.retailerLogo = imageView;
    }

    public final TextView getRetailerNameNotLive() {
        TextView textView = this.retailerNameNotLive;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerNameNotLive");
        }
        return textView;
    }

    public final void setRetailerNameNotLive(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.retailerNameNotLive = textView;
    }

    public final TextView getRetailerNameLive() {
        TextView textView = this.retailerNameLive;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerNameLive");
        }
        return textView;
    }

    public final void setRetailerNameLive(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.retailerNameLive = textView;
    }

    public final TextView getRetailerDontAceptClaim() {
        TextView textView = this.retailerDontAceptClaim;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerDontAceptClaim");
        }
        return textView;
    }

    public final void setRetailerDontAceptClaim(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.retailerDontAceptClaim = textView;
    }

    public final RadioButton getRadioButton() {
        RadioButton radioButton = this.radioButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioButton");
        }
        return radioButton;
    }

    public final void setRadioButton(RadioButton radioButton) {
        Intrinsics.checkParameterIsNotNull(radioButton, "<set-?>");
        this.radioButton = radioButton;
    }

    @Override
    protected void bind(bq data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        RadioButton radioButton = this.radioButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioButton");
        }
        Long merchant_id = data.getMerchant_id();
        // A null merchant id never matches. With merchantId 42, an item whose id is 42 is checked,
        // and one whose id is 7 or null is unchecked.
        radioButton.setChecked(merchant_id != null && merchant_id.longValue() == this.merchantId);
        // The two branches swap which name view is shown, and each sets every visibility, enabled
        // state and alpha value it touches.
        if (!data.getLive()) {
            TextView hiddenLiveName = this.retailerNameLive;
            if (hiddenLiveName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerNameLive");
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the live name leaves the layout and the
            // notice takes up space.
            hiddenLiveName.setVisibility(8);
            TextView claimNotice = this.retailerDontAceptClaim;
            if (claimNotice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerDontAceptClaim");
            }
            claimNotice.setVisibility(0);
            TextView claimNoticeText = this.retailerDontAceptClaim;
            if (claimNoticeText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerDontAceptClaim");
            }
            claimNoticeText.setText(R.string.retailer_dont_accept_claim_text);
            View rowView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(rowView, "itemView");
            // This disables only the row view itself; setEnabled does not pass down to children
            // such as the radio button.
            rowView.setEnabled(false);
            TextView notLiveName = this.retailerNameNotLive;
            if (notLiveName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerNameNotLive");
            }
            notLiveName.setVisibility(0);
            TextView notLiveNameFaded = this.retailerNameNotLive;
            if (notLiveNameFaded == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerNameNotLive");
            }
            // The name and logo are dimmed to 0.5 alpha to mark the retailer as unavailable; the
            // live branch restores 1.0.
            notLiveNameFaded.setAlpha(0.5f);
            ImageView logoFaded = this.retailerLogo;
            if (logoFaded == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerLogo");
            }
            logoFaded.setAlpha(0.5f);
            d_2 imageLoader = this.mImageLoader;
            // Reads the logo list at index 2, so a list with fewer than three entries fails here.
            // The live branch uses the same index.
            String url = ((br) data.getLogo().get(2)).getUrl();
            ImageView logoTarget = this.retailerLogo;
            if (logoTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerLogo");
            }
            imageLoader.loadImage(url, logoTarget);
            TextView notLiveNameText = this.retailerNameNotLive;
            if (notLiveNameText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerNameNotLive");
            }
            notLiveNameText.setText(data.getName());
            // Returning early keeps the live-state setup below from overwriting the disabled look.
            return;
        }
        // A holder bound earlier to a not-live item keeps that branch's hidden views, disabled row
        // and half alpha. This branch therefore resets each of them explicitly.
        TextView hiddenNotLiveName = this.retailerNameNotLive;
        if (hiddenNotLiveName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerNameNotLive");
        }
        hiddenNotLiveName.setVisibility(8);
        TextView hiddenClaimNotice = this.retailerDontAceptClaim;
        if (hiddenClaimNotice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerDontAceptClaim");
        }
        hiddenClaimNotice.setVisibility(8);
        View enabledRowView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(enabledRowView, "itemView");
        enabledRowView.setEnabled(true);
        TextView liveName = this.retailerNameLive;
        if (liveName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerNameLive");
        }
        liveName.setVisibility(0);
        TextView liveNameOpaque = this.retailerNameLive;
        if (liveNameOpaque == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerNameLive");
        }
        liveNameOpaque.setAlpha(1.0f);
        ImageView logoOpaque = this.retailerLogo;
        if (logoOpaque == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerLogo");
        }
        logoOpaque.setAlpha(1.0f);
        d_2 liveImageLoader = this.mImageLoader;
        String liveUrl = ((br) data.getLogo().get(2)).getUrl();
        ImageView liveLogoTarget = this.retailerLogo;
        if (liveLogoTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerLogo");
        }
        liveImageLoader.loadImage(liveUrl, liveLogoTarget);
        TextView liveNameText = this.retailerNameLive;
        if (liveNameText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retailerNameLive");
        }
        liveNameText.setText(data.getName());
    }
}
