/*
 * Binds the retailer-selection screen of fragment_new_claim_select_retailer, combining plain views
 * with two nested bindings for included layouts. bind walks seven ids in order. For the next
 * button and the skeleton, it finds the container view and hands it to that layout's own binding
 * class, so the result exposes their children through nested objects. An absent id at this level
 * stops construction with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewClaimSelectRetailerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the view under R.id.next, built by ClaimNextProgressButtonBinding.bind
   * rather than held as a raw View.
   */
  @NonNull
  public final ClaimNextProgressButtonBinding next;

  @NonNull
  public final TextView noRetailers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final ConstraintLayout selectRetailerLayout;

  @NonNull
  public final ClaimsSelectRetailerSkeletonBinding selectRetailerSkeleton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRetailers;

  private NewClaimSelectRetailerBinding(@NonNull FrameLayout rootView,
      @NonNull ClaimNextProgressButtonBinding next, @NonNull TextView noRetailers,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchBar,
      @NonNull ConstraintLayout selectRetailerLayout,
      @NonNull ClaimsSelectRetailerSkeletonBinding selectRetailerSkeleton,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutRetailers) {
    this.rootView = rootView;
    this.next = next;
    this.noRetailers = noRetailers;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.selectRetailerLayout = selectRetailerLayout;
    this.selectRetailerSkeleton = selectRetailerSkeleton;
    this.swipeRefreshLayoutRetailers = swipeRefreshLayoutRetailers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClaimSelectRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClaimSelectRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_claim_select_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClaimSelectRetailerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.next;
      // Typed as View because it is only null-checked here and then passed on; the concrete type
      // matters to the nested bind call.
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so any failure inside the nested bind surfaces
      // before no_retailers and the later ids are looked up.
      ClaimNextProgressButtonBinding binding_next = ClaimNextProgressButtonBinding.bind(next);

      id = R.id.no_retailers;
      TextView noRetailers = ViewBindings.findChildViewById(rootView, id);
      if (noRetailers == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.select_retailer_layout;
      ConstraintLayout selectRetailerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRetailerLayout == null) {
        break missingId;
      }

      id = R.id.select_retailer_skeleton;
      // Same pattern as next: the skeleton include is found as a bare View and converted by its
      // own binding class, and whatever that bind does happens before
      // swipe_refresh_layout_retailers is checked.
      View selectRetailerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (selectRetailerSkeleton == null) {
        break missingId;
      }
      ClaimsSelectRetailerSkeletonBinding binding_selectRetailerSkeleton = ClaimsSelectRetailerSkeletonBinding.bind(selectRetailerSkeleton);

      id = R.id.swipe_refresh_layout_retailers;
      SwipeRefreshLayout swipeRefreshLayoutRetailers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutRetailers == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested bindings passed in
      // place of the raw views found for next and the skeleton.
      return new NewClaimSelectRetailerBinding((FrameLayout) rootView, binding_next, noRetailers,
          recyclerView, searchBar, selectRetailerLayout, binding_selectRetailerSkeleton,
          swipeRefreshLayoutRetailers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
