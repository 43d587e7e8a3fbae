/*
 * Wires ClaimRateViewHolder's two view fields to views found by id in the row, and clears them
 * again on unbind.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.ViewFinder;

import com.mirarel.R;

public final class ClaimRateViewHolder_ViewBinding implements Unbinder {
    private ClaimRateViewHolder target;

    public ClaimRateViewHolder_ViewBinding(ClaimRateViewHolder target, View source) {
        this.target = target;
        // Each lookup fails if the id is absent or the view has a different type, and the quoted
        // field name labels that error.
        target.rateView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_rate, "field 'rateView'", TextView.class);
        target.radioButton = ViewFinder.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ClaimRateViewHolder target = this.target;
        if (target == null) {
            // Unbinding twice throws, because the first call already dropped the target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rateView = null;
            target.radioButton = null;
        }
    }
}
