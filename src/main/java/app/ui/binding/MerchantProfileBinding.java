/*
 * Gives typed access to the fragment_merchant_profile layout: its app bar, toolbar, logo, name,
 * progress bar, tabs, view pager, visit button and warning area. inflate builds the layout
 * detached and hands its root to bind. bind checks every required child in a fixed order and casts
 * the SwipeRefreshLayout root. The root is exposed both through getRoot and through the
 * swipeRefreshLayout field. A missing child makes bind throw, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mirarel.R;

public final class MerchantProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView logoCardView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView; the public field gives callers the root without going
   * through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutMerchant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerMerchant;

  @NonNull
  public final Button visitButton;

  @NonNull
  public final LinearLayout warningGroup;

  @NonNull
  public final TextView warningText;

  private MerchantProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView logoCardView,
      @NonNull ImageView logoImageView, @NonNull TextView merchantName,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayoutMerchant, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpagerMerchant, @NonNull Button visitButton,
      @NonNull LinearLayout warningGroup, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.logoCardView = logoCardView;
    this.logoImageView = logoImageView;
    this.merchantName = merchantName;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayoutMerchant = tabLayoutMerchant;
    this.toolbar = toolbar;
    this.viewpagerMerchant = viewpagerMerchant;
    this.visitButton = visitButton;
    this.warningGroup = warningGroup;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached makes the inflater return the layout root, which bind casts; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static MerchantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantProfileBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // The ten lookups run from app_bar_layout to warning_text; if only visit_button is missing,
    // the eight before it succeed and the message names visit_button.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.logo_card_view;
      CardView logoCardView = ViewBindings.findChildViewById(rootView, id);
      if (logoCardView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // here, after the first five lookups and before tab_layout_merchant is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout_merchant;
      TabLayout tabLayoutMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMerchant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_merchant;
      ViewPager viewpagerMerchant = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMerchant == null) {
        break missingId;
      }

      id = R.id.visit_button;
      Button visitButton = ViewBindings.findChildViewById(rootView, id);
      if (visitButton == null) {
        break missingId;
      }

      id = R.id.warning_group;
      LinearLayout warningGroup = ViewBindings.findChildViewById(rootView, id);
      if (warningGroup == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as swipeRefreshLayout.
      return new MerchantProfileBinding((SwipeRefreshLayout) rootView, appBarLayout, logoCardView,
          logoImageView, merchantName, progressBar, swipeRefreshLayout, tabLayoutMerchant, toolbar,
          viewpagerMerchant, visitButton, warningGroup, warningText);
    }
    // The message contains a name of the form package:id/visit_button for the kept id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
