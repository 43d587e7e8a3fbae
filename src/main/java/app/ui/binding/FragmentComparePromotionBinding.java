/*
 * Binds a promotions comparison screen whose root is a SwipeRefreshLayout. The root holds an app
 * bar, a title, a deals RecyclerView, an empty-list text, a reward message, an icon and a quote
 * button. Calls flow from inflate to bind, which resolves seven children by id and then reuses the
 * root itself as the refresh layout. A missing child stops binding with an exception naming that
 * child's resource, so a half-filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

public final class FragmentComparePromotionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView compareEmptyList;

  @NonNull
  public final TextView comparePromotionsTitle;

  @NonNull
  public final RecyclerView recycleViewPromotionDeals;

  @NonNull
  public final Button retrieveAQuoteBtn;

  @NonNull
  public final TextView rewardMessage;

  @NonNull
  public final ImageView squidIcon;

  /**
   * Refers to the same view as rootView, because bind takes it from the root. Code can use this
   * field or getRoot interchangeably for the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives the root twice, once as rootView and once as swipeRefreshLayout, and both come from
   * the same reference in bind.
   */
  private FragmentComparePromotionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView compareEmptyList,
      @NonNull TextView comparePromotionsTitle, @NonNull RecyclerView recycleViewPromotionDeals,
      @NonNull Button retrieveAQuoteBtn, @NonNull TextView rewardMessage,
      @NonNull ImageView squidIcon, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.compareEmptyList = compareEmptyList;
    this.comparePromotionsTitle = comparePromotionsTitle;
    this.recycleViewPromotionDeals = recycleViewPromotionDeals;
    this.retrieveAQuoteBtn = retrieveAQuoteBtn;
    this.rewardMessage = rewardMessage;
    this.squidIcon = squidIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComparePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately so that the inflater
    // returns the refresh layout itself.
    View root = inflater.inflate(R.layout.fragment_compare_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparePromotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.compare_empty_list;
      TextView compareEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (compareEmptyList == null) {
        break missingId;
      }

      id = R.id.compare_promotions_title;
      TextView comparePromotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (comparePromotionsTitle == null) {
        break missingId;
      }

      id = R.id.recycle_view_promotion_deals;
      RecyclerView recycleViewPromotionDeals = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPromotionDeals == null) {
        break missingId;
      }

      id = R.id.retrieve_a_quote_btn;
      Button retrieveAQuoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (retrieveAQuoteBtn == null) {
        break missingId;
      }

      id = R.id.rewardMessage;
      TextView rewardMessage = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessage == null) {
        break missingId;
      }

      id = R.id.squid_icon;
      ImageView squidIcon = ViewBindings.findChildViewById(rootView, id);
      if (squidIcon == null) {
        break missingId;
      }

      // Cast after all lookups, so a wrong root type surfaces as ClassCastException only when
      // every child was found; missing children are reported first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // This cast repeats the one above on the same reference, so both constructor arguments are
      // the identical object.
      return new FragmentComparePromotionBinding((SwipeRefreshLayout) rootView, appbar,
          compareEmptyList, comparePromotionsTitle, recycleViewPromotionDeals, retrieveAQuoteBtn,
          rewardMessage, squidIcon, swipeRefreshLayout);
    }
    // For example, if the RecyclerView and the button are both absent, the lookup order stops at
    // recycle_view_promotion_deals, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
