/*
 * Attaches the date header holder's text view and later releases it. The constructor looks up the
 * required TextView with id title_text_view inside the row view and stores it on the holder.
 * unbind clears both the holder reference and that field.
 */
package com.mirarel.features.account.statement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class AccountStatementAdapter$DateHeaderViewHolder_ViewBinding implements Unbinder {

    private AccountStatementAdapter.DateHeaderViewHolder target;

    public AccountStatementAdapter$DateHeaderViewHolder_ViewBinding(AccountStatementAdapter.DateHeaderViewHolder target,
            View view) {
        this.target = target;
        target.dateTextView = Utils.findRequiredViewAsType(view, R.id.title_text_view, "field 'dateTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        AccountStatementAdapter.DateHeaderViewHolder target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.dateTextView = null;
    }
}
