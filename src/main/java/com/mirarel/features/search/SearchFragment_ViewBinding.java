/*
 * Connects the search fragment to its layout. After the parent binding resolves its views, the
 * constructor stores the results list, history list, retailers label and the two call-to-action
 * views on the fragment, and unbind releases them.
 */
package com.mirarel.features.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class SearchFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
    private SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        super(target, source);
        this.target = target;
        target.searchResultsView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'searchResultsView'", RecyclerView.class);
        target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_recycler_view, "field 'searchHistoryView'", RecyclerView.class);
        target.searchRetailersLabel = Utils.findRequiredViewAsType(source, R.id.searchRetailersLabel, "field 'searchRetailersLabel'", TextView.class);
        // Both call-to-action views are looked up as plain View, so any view class satisfies them;
        // only the id has to exist.
        target.categoriesCta = Utils.findRequiredView(source, R.id.categoriesCTA, "field 'categoriesCta'");
        target.favouritesCta = Utils.findRequiredView(source, R.id.favouritesCTA, "field 'favouritesCta'");
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // target becomes null on the first unbind, so a second call throws; the parent's unbind
        // runs only after this level's fields are cleared.
        if (target != null) {
            this.target = null;
            target.searchResultsView = null;
            target.searchHistoryView = null;
            target.searchRetailersLabel = null;
            target.categoriesCta = null;
            target.favouritesCta = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
