/*
 * Binds one promotion deal item into a list row. The constructor passes the click subject to the
 * parent holder, creates the imageLoader from the row's context and lets ButterKnife fill the
 * annotated view fields. bind then copies the logo, merchant name, offer title and cashback rate
 * from the item into those views. Each getter throws a Kotlin uninitialized-property exception
 * while its field is null, that is, before ButterKnife.bind has run or after the bindings are
 * cleared.
 */
package com.mirarel.features.promotions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.b_2;
import com.mirarel.data.c.bi;
import com.mirarel.utils.a.c_2;
import com.mirarel.utils.a.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionsDealViewHolder extends b_2<bi> {
    /**
     * Built once per holder from the item view's context and reused for every item later bound to
     * this row.
     */
    private final d_2 imageLoader;
    @BindView(R.id.retailer_logo)
    public ImageView logo;
    @BindView(R.id.retailer_name)
    public TextView name;
    @BindView(R.id.retailer_exclusive_cashback)
    public TextView exclusive;
    @BindView(R.id.retailer_fast_payments)
    public TextView fasterPayments;
    @BindView(R.id.retailer_title)
    public TextView title;
    @BindView(R.id.retailer_expiry_date)
    public TextView expiryDate;
    @BindView(R.id.retailer_sale_text)
    public TextView sale;
    @BindView(R.id.retailer_cashback_rate)
    public TextView cashback;

    public PromotionsDealViewHolder(View itemView, io.reactivex.subjects.PublishSubject<bi> positionClickedSubject) {
        super(itemView, positionClickedSubject);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(positionClickedSubject, "positionClickedSubject");

        Context context = itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        this.imageLoader = new d_2(context);
        // ButterKnife.bind creates PromotionsDealViewHolder_ViewBinding, which assigns the eight
        // view fields; until this line they are all null.
        ButterKnife.bind(this, itemView);
    }

    public final ImageView getLogo() {
        ImageView logo = this.logo;
        if (logo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logo");
        }
        return logo;
    }

    /**
     * Setters reject null, so a field only becomes null again through the binding's unbind.
     */
    public final void setLogo(ImageView logo) {
        Intrinsics.checkParameterIsNotNull(logo, "<set-?>");
        this.logo = logo;
    }

    public final TextView getName() {
        TextView name = this.name;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
        }
        return name;
    }

    public final void setName(TextView name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final TextView getExclusive() {
        TextView exclusive = this.exclusive;
        if (exclusive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exclusive");
        }
        return exclusive;
    }

    public final void setExclusive(TextView exclusive) {
        Intrinsics.checkParameterIsNotNull(exclusive, "<set-?>");
        this.exclusive = exclusive;
    }

    public final TextView getFasterPayments() {
        TextView fasterPayments = this.fasterPayments;
        if (fasterPayments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fasterPayments");
        }
        return fasterPayments;
    }

    public final void setFasterPayments(TextView fasterPayments) {
        Intrinsics.checkParameterIsNotNull(fasterPayments, "<set-?>");
        this.fasterPayments = fasterPayments;
    }

    public final TextView getTitle() {
        TextView title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        return title;
    }

    public final void setTitle(TextView title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final TextView getExpiryDate() {
        TextView expiryDate = this.expiryDate;
        if (expiryDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
        }
        return expiryDate;
    }

    public final void setExpiryDate(TextView expiryDate) {
        Intrinsics.checkParameterIsNotNull(expiryDate, "<set-?>");
        this.expiryDate = expiryDate;
    }

    public final TextView getSale() {
        TextView sale = this.sale;
        if (sale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sale");
        }
        return sale;
    }

    public final void setSale(TextView sale) {
        Intrinsics.checkParameterIsNotNull(sale, "<set-?>");
        this.sale = sale;
    }

    public final TextView getCashback() {
        TextView cashback = this.cashback;
        if (cashback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cashback");
        }
        return cashback;
    }

    public final void setCashback(TextView cashback) {
        Intrinsics.checkParameterIsNotNull(cashback, "<set-?>");
        this.cashback = cashback;
    }

    @Override
    protected void bind(bi data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The logo address is derived from the item's url name rather than read from the item
        // directly.
        String squareLogoUrl = com.mirarel.utils.a.b_2.INSTANCE.getSquareLogoUrl(data.getUrlName());
        ImageView logoView = this.logo;
        if (logoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logo");
        }
        this.imageLoader.loadImage(squareLogoUrl, logoView);
        TextView textView = this.name;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
        }
        String merchantName = data.getMerchantName();
        // One empty-string fallback serves all three text fields: a null merchant name, offer
        // title or cashback rate is passed to removeHtmlTags as empty text instead of null.
        String text = "";
        if (merchantName == null) {
            merchantName = text;
        }
        textView.setText(c_2.INSTANCE.removeHtmlTags(merchantName));
        textView = this.fasterPayments;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fasterPayments");
        }
        // 8 is View.GONE: the faster-payments badge is hidden for every deal, whatever the item
        // holds.
        textView.setVisibility(8);
        textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        String offerTitle = data.getOfferTitle();
        if (offerTitle == null) {
            offerTitle = text;
        }
        textView.setText(c_2.INSTANCE.removeHtmlTags(offerTitle));
        textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        // 0 is View.VISIBLE; the title is shown even when the offer title was null and its text is
        // empty.
        textView.setVisibility(0);
        TextView cashbackView = this.cashback;
        if (cashbackView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cashback");
        }
        c_2 htmlStripper = c_2.INSTANCE;
        String cashbackRate = data.getCashbackRate();
        // text still holds the empty string here because the earlier fallbacks only read it.
        if (cashbackRate != null) {
            text = cashbackRate;
        }
        cashbackView.setText(htmlStripper.removeHtmlTags(text));
        textView = this.cashback;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cashback");
        }
        // Visibility follows the raw rate, not the cleaned text. A null or empty rate gives
        // View.GONE (8), while a rate such as "5%" gives View.VISIBLE (0).
        textView.setVisibility(!TextUtils.isEmpty(data.getCashbackRate()) ? 0 : 8);
    }
}
