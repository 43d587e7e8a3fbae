/*
 * Binds the new-claim screen layout, whose root is a coordinator layout holding an app bar, a
 * steps toolbar with three step views and a label, a scrolling area and a fragment container.
 * inflate builds the hierarchy, and bind collects ten typed references in a fixed order. bind
 * throws with the resource name of the first id it cannot find. Callers read the public fields,
 * and nothing here changes after the constructor runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;
import com.mirarel.widget.ClaimStepView;

public final class ActivityNewClaimBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView claimStepText;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Same object as rootView, because bind assigns it from the root rather than looking it up; both
   * getRoot and this field give the coordinator layout.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ClaimStepView stepOne;

  @NonNull
  public final ClaimStepView stepThree;

  @NonNull
  public final ClaimStepView stepTwo;

  @NonNull
  public final ConstraintLayout stepsToolbar;

  @NonNull
  public final Toolbar toolbarClaims;

  /**
   * Argument order follows the field order, not the lookup order in bind. stepThree comes before
   * stepTwo, so swapping these same-typed arguments would compile but mislabel the steps.
   */
  private ActivityNewClaimBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView claimStepText,
      @NonNull FragmentContainerView container, @NonNull CoordinatorLayout layoutRoot,
      @NonNull NestedScrollView nestedScrollView, @NonNull ClaimStepView stepOne,
      @NonNull ClaimStepView stepThree, @NonNull ClaimStepView stepTwo,
      @NonNull ConstraintLayout stepsToolbar, @NonNull Toolbar toolbarClaims) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.claimStepText = claimStepText;
    this.container = container;
    this.layoutRoot = layoutRoot;
    this.nestedScrollView = nestedScrollView;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.stepsToolbar = stepsToolbar;
    this.toolbarClaims = toolbarClaims;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the layout's own root, which bind
    // expects to be a CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_new_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewClaimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.claim_step_text;
      TextView claimStepText = ViewBindings.findChildViewById(rootView, id);
      if (claimStepText == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing, so it sits between lookups without a null
      // check. A root that is not a CoordinatorLayout fails here with ClassCastException before
      // the remaining ids are checked.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The three step views share one type, so only their ids tell them apart.
      id = R.id.stepOne;
      ClaimStepView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepThree;
      ClaimStepView stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      ClaimStepView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.stepsToolbar;
      ConstraintLayout stepsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stepsToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_claims;
      Toolbar toolbarClaims = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClaims == null) {
        break missingId;
      }

      return new ActivityNewClaimBinding((CoordinatorLayout) rootView, appBarLayout, claimStepText,
          container, layoutRoot, nestedScrollView, stepOne, stepThree, stepTwo, stepsToolbar,
          toolbarClaims);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
