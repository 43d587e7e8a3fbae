/*
 * Binds the four view fields of FavouritesFragment from a root view, on top of the base class
 * bindings, and nulls them again on unbind.
 */
package com.mirarel.features.favourites;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class FavouritesFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
    private FavouritesFragment target;

    /**
     * Each lookup throws if the id is missing or the view has another type, and names the field in
     * the message.
     */
    public FavouritesFragment_ViewBinding(FavouritesFragment target, View source) {
        super(target, source);
        this.target = target;

        target.favouriteSwipeRefreshLayout
                = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.favourites_swipe_refresh_layout, "field 'favouriteSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.favourites_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noFavouritesTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_favourites_title, "field 'noFavouritesTitle'", TextView.class);
        target.emptyListMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.favourites_empty_list, "field 'emptyListMessage'", TextView.class);
    }

    /**
     * Unbinding twice throws; the fields are nulled before the base class unbinds, and after this
     * the fragment's getters throw until the view is bound again.
     */
    @Override
    public void unbind() {
        FavouritesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favouriteSwipeRefreshLayout = null;
        target.recyclerView = null;
        target.noFavouritesTitle = null;
        target.emptyListMessage = null;

        super.unbind();
    }
}
