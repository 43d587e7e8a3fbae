/*
 * Looks up the search-history row's text view by id and stores it in the holder; unbind clears it,
 * and a second unbind throws.
 */
package com.mirarel.features.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class SearchHistoryHolder_ViewBinding implements Unbinder {
    private SearchHistoryHolder target;

    public SearchHistoryHolder_ViewBinding(SearchHistoryHolder target, View source) {
        this.target = target;
        // Throws if the row layout lacks searched_name or that view is not a TextView.
        target.merchantNameView = Utils.findRequiredViewAsType(source, R.id.searched_name, "field 'merchantNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHistoryHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.merchantNameView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
