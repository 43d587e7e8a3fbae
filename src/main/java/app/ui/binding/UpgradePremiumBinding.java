/*
 * Binds the fragment_upgrade_premium_v2 layout, rooted in a NestedScrollView, to eight typed
 * fields. One of them is a nested LayoutPremiumBenefitsBinding for the premium_benefits_list
 * section. inflate creates the tree and hands it to bind. bind finds each id in order, builds the
 * nested binding as soon as its view is found, and returns only when all eight lookups succeed. On
 * the first missing id it throws a NullPointerException carrying that id's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpgradePremiumBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding, not a View: bind locates the premium_benefits_list view and passes it to
   * LayoutPremiumBenefitsBinding.bind.
   */
  @NonNull
  public final LayoutPremiumBenefitsBinding premiumBenefitsList;

  @NonNull
  public final TextView premiumCollapsedText;

  @NonNull
  public final TextView premiumFooterText;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ImageView upgradePremiumBannerImage;

  @NonNull
  public final TextView upgradePremiumBannerTitle;

  @NonNull
  public final ConstraintLayout upgradePremiumHeader;

  /**
   * An androidx.appcompat Toolbar rather than android.widget.Toolbar; the lookup in bind is typed
   * to match.
   */
  @NonNull
  public final Toolbar upgradeToolbar;

  private UpgradePremiumBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutPremiumBenefitsBinding premiumBenefitsList,
      @NonNull TextView premiumCollapsedText, @NonNull TextView premiumFooterText,
      @NonNull Button upgradeButton, @NonNull ImageView upgradePremiumBannerImage,
      @NonNull TextView upgradePremiumBannerTitle, @NonNull ConstraintLayout upgradePremiumHeader,
      @NonNull Toolbar upgradeToolbar) {
    this.rootView = rootView;
    this.premiumBenefitsList = premiumBenefitsList;
    this.premiumCollapsedText = premiumCollapsedText;
    this.premiumFooterText = premiumFooterText;
    this.upgradeButton = upgradeButton;
    this.upgradePremiumBannerImage = upgradePremiumBannerImage;
    this.upgradePremiumBannerTitle = upgradePremiumBannerTitle;
    this.upgradePremiumHeader = upgradePremiumHeader;
    this.upgradeToolbar = upgradeToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the NestedScrollView root is returned and bind can cast it; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_upgrade_premium_v2, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradePremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id naming the failure. Falling through to
    // the return means every view, including the nested section, was found.
    missingId: {
      id = R.id.premium_benefits_list;
      View premiumBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitsList == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even when a later
      // id turns out to be missing and the method then throws.
      LayoutPremiumBenefitsBinding binding_premiumBenefitsList = LayoutPremiumBenefitsBinding.bind(premiumBenefitsList);

      id = R.id.premium_collapsed_text;
      TextView premiumCollapsedText = ViewBindings.findChildViewById(rootView, id);
      if (premiumCollapsedText == null) {
        break missingId;
      }

      id = R.id.premium_footer_text;
      TextView premiumFooterText = ViewBindings.findChildViewById(rootView, id);
      if (premiumFooterText == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.upgrade_premium_banner_image;
      ImageView upgradePremiumBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumBannerImage == null) {
        break missingId;
      }

      id = R.id.upgrade_premium_banner_title;
      TextView upgradePremiumBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumBannerTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_premium_header;
      ConstraintLayout upgradePremiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumHeader == null) {
        break missingId;
      }

      id = R.id.upgrade_toolbar;
      Toolbar upgradeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToolbar == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new UpgradePremiumBinding((NestedScrollView) rootView, binding_premiumBenefitsList,
          premiumCollapsedText, premiumFooterText, upgradeButton, upgradePremiumBannerImage,
          upgradePremiumBannerTitle, upgradePremiumHeader, upgradeToolbar);
    }
    // For instance, if upgrade_toolbar is the only absent id, all earlier checks pass and the
    // message names upgrade_toolbar, the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
