/*
 * Binds the fragment_existing_benefits layout: a NestedScrollView root with one Button and two
 * included layouts. Each included layout is wrapped in its own binding class. inflate builds the
 * tree and calls bind. bind finds the three children by id, in order, wrapping each included view
 * as soon as it is found, and returns the holder or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExistingBenefitsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button existingBenefitsFaq;

  /**
   * A nested binding. Reach its views through its fields, and its root through getRoot().
   */
  @NonNull
  public final LayoutPremiumBenefitsBinding premiumBenefitsLayout;

  @NonNull
  public final UpgradePremiumBannerBinding upgradePremiumV2Banner;

  private FragmentExistingBenefitsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button existingBenefitsFaq, @NonNull LayoutPremiumBenefitsBinding premiumBenefitsLayout,
      @NonNull UpgradePremiumBannerBinding upgradePremiumV2Banner) {
    this.rootView = rootView;
    this.existingBenefitsFaq = existingBenefitsFaq;
    this.premiumBenefitsLayout = premiumBenefitsLayout;
    this.upgradePremiumV2Banner = upgradePremiumV2Banner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_existing_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // On a break, id is the first view not found. For example, a missing premium_benefits_layout
    // stops the search before upgrade_premium_v2_banner is looked up.
    missingId: {
      id = R.id.existing_benefits_faq;
      Button existingBenefitsFaq = ViewBindings.findChildViewById(rootView, id);
      if (existingBenefitsFaq == null) {
        break missingId;
      }

      id = R.id.premium_benefits_layout;
      View premiumBenefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitsLayout == null) {
        break missingId;
      }
      // The found view is handed to LayoutPremiumBenefitsBinding.bind, which produces the typed
      // holder stored in premiumBenefitsLayout.
      LayoutPremiumBenefitsBinding binding_premiumBenefitsLayout = LayoutPremiumBenefitsBinding.bind(premiumBenefitsLayout);

      id = R.id.upgrade_premium_v2_banner;
      View upgradePremiumV2Banner = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumV2Banner == null) {
        break missingId;
      }
      UpgradePremiumBannerBinding binding_upgradePremiumV2Banner = UpgradePremiumBannerBinding.bind(upgradePremiumV2Banner);

      // The cast needs a NestedScrollView root; other types throw ClassCastException.
      return new FragmentExistingBenefitsBinding((NestedScrollView) rootView, existingBenefitsFaq,
          binding_premiumBenefitsLayout, binding_upgradePremiumV2Banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
