/*
 * Attaches the claim header holder's title view: the constructor looks up the row's required
 * TextView and stores it on the holder, and unbind drops that reference.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class ClaimTransactionAdapter$DateHeaderViewHolder_ViewBinding implements Unbinder {
    private ClaimTransactionAdapter.DateHeaderViewHolder target;

    public ClaimTransactionAdapter$DateHeaderViewHolder_ViewBinding(ClaimTransactionAdapter.DateHeaderViewHolder target,
                                                                    View source) {
        this.target = target;

        // If the view is absent or of another type, the lookup throws rather than leaving the
        // field unset.
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ClaimTransactionAdapter.DateHeaderViewHolder target = this.target;
        // Unbinding twice is rejected with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.dateTextView = null;
    }
}
