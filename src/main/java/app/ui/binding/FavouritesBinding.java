/*
 * Binds the favourites screen layout, whose RelativeLayout root holds a Lottie animation, a nested
 * scroll view, two text views, a RecyclerView and a SwipeRefreshLayout. The inflate methods create
 * the view tree and delegate to bind. bind resolves the six children in a fixed order, and only
 * then casts the root and constructs the binding. The first absent id stops the lookups and is
 * reported by name in a NullPointerException. The binding only stores references; it sets no
 * adapters, listeners or visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirarel.R;

/**
 * View binding for {@link R.layout#fragment_favourites}.
 */
public final class FavouritesBinding implements ViewBinding{
    /**
     * Cast from the view given to bind after all six lookups pass.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final NestedScrollView favouritesEmpty;

    @NonNull
    public final TextView favouritesEmptyList;

    /**
     * The list and the refresh layout are looked up separately, so bind does not require one to
     * sit inside the other, only that both exist somewhere below the root.
     */
    @NonNull
    public final RecyclerView favouritesRecyclerView;

    @NonNull
    public final SwipeRefreshLayout favouritesSwipeRefreshLayout;

    @NonNull
    public final TextView joinSignInButton;

    private FavouritesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView emptyAnimation, @NonNull NestedScrollView favouritesEmpty,
      @NonNull TextView favouritesEmptyList, @NonNull RecyclerView favouritesRecyclerView,
      @NonNull SwipeRefreshLayout favouritesSwipeRefreshLayout,
      @NonNull TextView joinSignInButton) {
        this.rootView = rootView;
        this.emptyAnimation = emptyAnimation;
        this.favouritesEmpty = favouritesEmpty;
        this.favouritesEmptyList = favouritesEmptyList;
        this.favouritesRecyclerView = favouritesRecyclerView;
        this.favouritesSwipeRefreshLayout = favouritesSwipeRefreshLayout;
        this.joinSignInButton = joinSignInButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is built without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavouritesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps parent to layout params only; a true attachToParent needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavouritesBinding bind(@NonNull View rootView) {
        // Set before every lookup so the failure path can name the view that broke the chain.
        int id;
        missingId: {
            id = R.id.empty_animation;
            LottieAnimationView emptyAnimation = ViewBindings.findChildViewById(rootView, id);
            if (emptyAnimation == null) {
                break missingId;
            }

            id = R.id.favourites_empty;
            NestedScrollView favouritesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (favouritesEmpty == null) {
                break missingId;
            }

            id = R.id.favourites_empty_list;
            TextView favouritesEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (favouritesEmptyList == null) {
                break missingId;
            }

            id = R.id.favourites_recycler_view;
            RecyclerView favouritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (favouritesRecyclerView == null) {
                break missingId;
            }

            id = R.id.favourites_swipe_refresh_layout;
            SwipeRefreshLayout favouritesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (favouritesSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.join_sign_in_button;
            TextView joinSignInButton = ViewBindings.findChildViewById(rootView, id);
            if (joinSignInButton == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; a root that is not a RelativeLayout
            // fails here with ClassCastException.
            return new FavouritesBinding((RelativeLayout) rootView, emptyAnimation, favouritesEmpty,
                favouritesEmptyList, favouritesRecyclerView, favouritesSwipeRefreshLayout,
                joinSignInButton);
        }
        // Example: if favourites_recycler_view is missing, the four earlier lookups have passed,
        // and the message names favourites_recycler_view even when later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
