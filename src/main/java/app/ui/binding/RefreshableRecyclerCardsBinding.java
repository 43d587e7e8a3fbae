/*
 * Binds view_refreshable_recycler_cards, a LinearLayout screen with two RecyclerViews, a
 * ScrollingPagerIndicator, a swipe-refresh layout, a nested scroll view, toolbar and offer texts,
 * and four included sub-layouts. bind resolves thirteen ids in declaration order. For the game
 * banner, skeleton, merchant banner and search bar, it finds the include's root view and wraps it
 * with that layout's binding class. The resulting object gives callers one entry point to both the
 * plain views and the nested bindings, and it cannot be built unless every id at this level is
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class RefreshableRecyclerCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final GameBannerBinding gameBanner;

  @NonNull
  public final HomeMainCarouselSkeletonBinding homeSkeletonLayout;

  @NonNull
  public final MerchantBannerBinding merchantBannerUser;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This class comes from the ru.tinkoff scrollingpagerindicator library rather than the
   * framework, so the layout element under this id must be that class for the typed lookup to
   * succeed.
   */
  @NonNull
  public final ScrollingPagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewToolbarSearchBinding searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleOffers;

  @NonNull
  public final TextView toolbarBalance;

  @NonNull
  public final TextView toolbarTitle;

  private RefreshableRecyclerCardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carousel, @NonNull LinearLayout containerIndicator,
      @NonNull GameBannerBinding gameBanner,
      @NonNull HomeMainCarouselSkeletonBinding homeSkeletonLayout,
      @NonNull MerchantBannerBinding merchantBannerUser, @NonNull RecyclerView recyclerView,
      @NonNull ScrollingPagerIndicator recyclerviewPagerIndicator,
      @NonNull NestedScrollView scrollView, @NonNull ViewToolbarSearchBinding searchBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleOffers,
      @NonNull TextView toolbarBalance, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.containerIndicator = containerIndicator;
    this.gameBanner = gameBanner;
    this.homeSkeletonLayout = homeSkeletonLayout;
    this.merchantBannerUser = merchantBannerUser;
    this.recyclerView = recyclerView;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleOffers = titleOffers;
    this.toolbarBalance = toolbarBalance;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshableRecyclerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshableRecyclerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root get layout params from parent without
    // being added. The explicit addView afterwards attaches it only on request, and it throws a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.view_refreshable_recycler_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshableRecyclerCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ids here come in several naming styles, such as homeSkeletonLayout and scrollView beside
    // snake_case ones. Each constant must match the id written in the layout, and the one whose
    // lookup fails is what id holds when the block is left.
    missingId: {
      id = R.id.carousel;
      RecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.container_indicator;
      LinearLayout containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      id = R.id.game_banner;
      // Four of the thirteen lookups work this way: the included layout's root is fetched as a
      // plain View, checked for null, then handed to its binding's bind, which is called before
      // the next id here is tried.
      View gameBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameBanner == null) {
        break missingId;
      }
      GameBannerBinding binding_gameBanner = GameBannerBinding.bind(gameBanner);

      id = R.id.homeSkeletonLayout;
      View homeSkeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSkeletonLayout == null) {
        break missingId;
      }
      HomeMainCarouselSkeletonBinding binding_homeSkeletonLayout = HomeMainCarouselSkeletonBinding.bind(homeSkeletonLayout);

      id = R.id.merchant_banner_user;
      View merchantBannerUser = ViewBindings.findChildViewById(rootView, id);
      if (merchantBannerUser == null) {
        break missingId;
      }
      MerchantBannerBinding binding_merchantBannerUser = MerchantBannerBinding.bind(merchantBannerUser);

      // R.id.recycler_view is the same constant that NewClaimSelectRetailerBinding looks up; each
      // lookup searches only its own rootView, so the two screens do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_pager_indicator;
      ScrollingPagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // search_bar is an include here, wrapped as ViewToolbarSearchBinding, whereas the same id in
      // NewClaimSelectRetailerBinding resolves directly to a SearchView.
      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      ViewToolbarSearchBinding binding_searchBar = ViewToolbarSearchBinding.bind(searchBar);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_offers;
      TextView titleOffers = ViewBindings.findChildViewById(rootView, id);
      if (titleOffers == null) {
        break missingId;
      }

      id = R.id.toolbar_balance;
      TextView toolbarBalance = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBalance == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Argument order must match the parameter list exactly. Several neighbours share a type,
      // such as the two RecyclerViews and the three TextViews, so a swap would still compile and
      // bind the wrong view.
      return new RefreshableRecyclerCardsBinding((LinearLayout) rootView, carousel,
          containerIndicator, binding_gameBanner, binding_homeSkeletonLayout,
          binding_merchantBannerUser, recyclerView, recyclerviewPagerIndicator, scrollView,
          binding_searchBar, swipeRefreshLayout, titleOffers, toolbarBalance, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
