/*
 * Fills DateHeaderViewHolder's dateTextView from the row view and clears it again on unbind; each
 * binding instance can unbind only once.
 */
package com.mirarel.features.account.claims;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class ClaimsAdapter$DateHeaderViewHolder_ViewBinding implements Unbinder {

    private ClaimsAdapter.DateHeaderViewHolder target;

    public ClaimsAdapter$DateHeaderViewHolder_ViewBinding(ClaimsAdapter.DateHeaderViewHolder target, View source) {
        this.target = target;
        // Fails with an error naming dateTextView if title_text_view is missing or isn't a
        // TextView.
        target.dateTextView = Utils.findRequiredViewAsType(
                source,
                R.id.title_text_view,
                "field 'dateTextView'",
                TextView.class
        );
    }

    @Override
    public void unbind() {
        ClaimsAdapter.DateHeaderViewHolder target = this.target;
        // The target was nulled by the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.dateTextView = null;
    }
}
