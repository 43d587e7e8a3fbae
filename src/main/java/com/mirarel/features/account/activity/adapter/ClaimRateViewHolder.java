/*
 * Shows one claim rate as a row with its name and a radio button, checked only when the rate's id
 * matches the id fixed at construction. ButterKnife fills both view fields right after the base
 * holder takes the row view and click subject.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.BaseViewHolder;
import com.mirarel.data.remote.model.responses.ClaimRate;

import io.reactivex.subjects.Subject;

public final class ClaimRateViewHolder extends BaseViewHolder<ClaimRate> {

    private final long rateId;
    @BindView(R.id.text_view_rate)
    public TextView rateView;
    @BindView(R.id.radioButton)
    public RadioButton radioButton;

    public ClaimRateViewHolder(long rateId, View itemView, Subject<ClaimRate> positionClickedSubject) {
        super(itemView, positionClickedSubject);
        this.rateId = rateId;
        ButterKnife.bind(this, itemView);
    }

    public final TextView getRateView() {
        return rateView;
    }

    public final void setRateView(TextView rateView) {
        this.rateView = rateView;
    }

    public final RadioButton getRadioButton() {
        return radioButton;
    }

    public final void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    @Override
    protected void bind(ClaimRate data) {
        rateView.setText(data.getRateName());
        // With rateId 5, a rate with id 5 is checked and one with id 7 is unchecked.
        radioButton.setChecked(data.getId() == rateId);
    }
}
