/*
 * Shows one Rate as a list row: its display rate inside a formatted title and its text as the
 * description. RateViewHolder_ViewBinding fills the two TextViews, and the superclass receives the
 * click subject.
 */
package com.mirarel.features.merchant_profile.view.rates.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.R;
import com.mirarel.base.a.BaseViewHolder;
import com.mirarel.data.c.Rate;

import io.reactivex.subjects.PublishSubject;

public final class RateViewHolder extends BaseViewHolder<Rate> {

  // ----------------------------------------- BOUND VIEWS ----------------------------------------
  @BindView(R.id.rate_text_view)
  public TextView rateTextView;

  @BindView(R.id.description_text_view)
  public TextView descriptionTextView;

  public RateViewHolder(View itemView, PublishSubject<Rate> itemClickedSubject) {
    super(itemView, itemClickedSubject);
  }

  public final TextView getRateTextView() {
    return rateTextView;
  }

  public final void setRateTextView(TextView rateTextView) {
    this.rateTextView = rateTextView;
  }

  public final TextView getDescriptionTextView() {
    return descriptionTextView;
  }

  public final void setDescriptionTextView(TextView descriptionTextView) {
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  public void bind(Rate data) {
    // The display rate is the format argument of rate_item_title. Both fields must be bound before
    // bind runs, or setText fails on a null field.
    rateTextView.setText(
        itemView.getContext().getString(R.string.rate_item_title, data.getDisplayRate()));
    descriptionTextView.setText(data.getText());
  }
}
