/*
 * Binds the fragment_promotions layout, whose CoordinatorLayout root holds an app bar, a banner
 * image, an empty-list text, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and
 * passes it to bind, which finds each of the five views under the root in a fixed order and throws
 * on the first absent one. After that, the public final fields give direct, non-null access to
 * each view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

public final class PromotionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its CoordinatorLayout type, so callers need no
   * cast.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView imageViewPromotionsBanner;

  public final TextView promotionsEmptyList;

  public final RecyclerView recycleViewPromotionDeals;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private PromotionsBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, ImageView imageViewPromotionsBanner,
      TextView promotionsEmptyList, RecyclerView recycleViewPromotionDeals,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageViewPromotionsBanner = imageViewPromotionsBanner;
    this.promotionsEmptyList = promotionsEmptyList;
    this.recycleViewPromotionDeals = recycleViewPromotionDeals;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static PromotionsBinding bind(View rootView) {
    int id;
    // Labeled block with one exit to the throw; only a pass where every lookup is non-null reaches
    // the return inside it.
    missingId: {
      // id is assigned before each search so that a break leaves it pointing at the view that
      // could not be found.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.image_view_promotions_banner;
      ImageView imageViewPromotionsBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromotionsBanner == null) {
        break missingId;
      }

      id = R.id.promotions_empty_list;
      TextView promotionsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (promotionsEmptyList == null) {
        break missingId;
      }

      // A view with this id whose type is not RecyclerView makes the assignment throw
      // ClassCastException instead of taking the missing-id path.
      id = R.id.recycle_view_promotion_deals;
      RecyclerView recycleViewPromotionDeals = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPromotionDeals == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast runs last, after all five children have been found.
      return new PromotionsBinding((CoordinatorLayout) rootView, appBarLayout,
          imageViewPromotionsBanner, promotionsEmptyList, recycleViewPromotionDeals,
          swipeRefreshLayout);
    }
    // Resolves id into its resource name. For example, if swipe_refresh_layout is the only view
    // missing, four lookups pass and the message ends in id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PromotionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PromotionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToRoot stays false so inflate returns the
    // screen root itself.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      // Added by hand so the method returns the inflated root, not the parent; parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
