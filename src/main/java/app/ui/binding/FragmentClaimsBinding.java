/*
 * Binds the fragment_claims layout, a CoordinatorLayout holding an app bar with a collapsing
 * toolbar, a swipe-to-refresh list, an empty-state message and a floating action button. Both
 * inflate overloads inflate the resource and pass the new root to bind. bind resolves seven
 * required children by id and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent id. The fields are final and public, so callers
 * read the views straight from the binding after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirarel.R;

public final class FragmentClaimsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout claimsCollapsingToolbar;

  @NonNull
  public final FloatingActionButton claimsFab;

  @NonNull
  public final RecyclerView claimsRecyclerView;

  @NonNull
  public final TextView noActivitiesMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentClaimsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout claimsCollapsingToolbar,
      @NonNull FloatingActionButton claimsFab, @NonNull RecyclerView claimsRecyclerView,
      @NonNull TextView noActivitiesMessage, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.claimsCollapsingToolbar = claimsCollapsingToolbar;
    this.claimsFab = claimsFab;
    this.claimsRecyclerView = claimsRecyclerView;
    this.noActivitiesMessage = noActivitiesMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: inflation always returns the layout's own
    // root, and attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_claims, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, from app_bar_layout to toolbar; any null jumps past the
    // return to the throw with id naming that view. For instance, a layout lacking both claims_fab
    // and toolbar is reported as missing claims_fab, since the toolbar lookup never runs.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.claims_collapsing_toolbar;
      CollapsingToolbarLayout claimsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (claimsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.claims_fab;
      FloatingActionButton claimsFab = ViewBindings.findChildViewById(rootView, id);
      if (claimsFab == null) {
        break missingId;
      }

      id = R.id.claims_recycler_view;
      RecyclerView claimsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (claimsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_activities_message;
      TextView noActivitiesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noActivitiesMessage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast holds only when the bound root is that type.
      return new FragmentClaimsBinding((CoordinatorLayout) rootView, appBarLayout,
          claimsCollapsingToolbar, claimsFab, claimsRecyclerView, noActivitiesMessage,
          swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
