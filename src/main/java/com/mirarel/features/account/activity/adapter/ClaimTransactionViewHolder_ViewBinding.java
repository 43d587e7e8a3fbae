/*
 * Fills the date, amount, error and radio button fields of a ClaimTransactionViewHolder with views
 * looked up by id in its row view, and releases them on unbind. Binding happens in the
 * constructor, so the fields are set as soon as this object exists, and unbind may be called only
 * once.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.ViewFinder;

import com.mirarel.R;

public final class ClaimTransactionViewHolder_ViewBinding implements Unbinder {
    private ClaimTransactionViewHolder target;

    public ClaimTransactionViewHolder_ViewBinding(ClaimTransactionViewHolder target, View source) {
        this.target = target;
        // Each lookup requires a view with that id and type to exist, and names the field in any
        // failure.
        target.dateView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_date, "field 'dateView'", TextView.class);
        target.amountView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_amount, "field 'amountView'", TextView.class);
        target.errorView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_error, "field 'errorView'", TextView.class);
        target.radioButton = ViewFinder.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ClaimTransactionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.dateView = null;
            target.amountView = null;
            target.errorView = null;
            target.radioButton = null;
        }
    }
}
