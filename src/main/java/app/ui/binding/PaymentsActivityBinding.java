/*
 * Binds the payments activity layout to fourteen public fields: an app bar, a collapsing toolbar,
 * header texts and images, a Group, a frame container and others, all found among the descendants
 * of a CoordinatorLayout root. inflate loads the layout and hands the root to bind. bind resolves
 * thirteen children by id in a fixed order and takes the fourteenth, layoutRoot, as the root
 * itself. A child missing from the layout makes bind stop at that point and throw a
 * NullPointerException naming its resource, and no binding is built. getRoot returns the same
 * CoordinatorLayout that layoutRoot holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirarel.R;

public final class PaymentsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout activityPaymentsAppBarLayout;

  @NonNull
  public final TextView collapsedAccountBalance;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final ConstraintLayout infoHeader;

  /**
   * Not looked up by id but taken from the cast root, so it is never null once the binding exists.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TextView paymentActivityTitle;

  @NonNull
  public final ImageView premiumRingGradient;

  /**
   * A ConstraintLayout Group, found by id like any other child. It is a helper view that sets
   * visibility on the views it references together.
   */
  @NonNull
  public final Group premiumV2Group;

  @NonNull
  public final TextView retentionFeeTextView;

  @NonNull
  public final TextView textViewAccountBalance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarChildren;

  private PaymentsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout activityPaymentsAppBarLayout,
      @NonNull TextView collapsedAccountBalance, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout container, @NonNull ImageView crownImage,
      @NonNull ConstraintLayout infoHeader, @NonNull CoordinatorLayout layoutRoot,
      @NonNull TextView paymentActivityTitle, @NonNull ImageView premiumRingGradient,
      @NonNull Group premiumV2Group, @NonNull TextView retentionFeeTextView,
      @NonNull TextView textViewAccountBalance, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarChildren) {
    this.rootView = rootView;
    this.activityPaymentsAppBarLayout = activityPaymentsAppBarLayout;
    this.collapsedAccountBalance = collapsedAccountBalance;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.crownImage = crownImage;
    this.infoHeader = infoHeader;
    this.layoutRoot = layoutRoot;
    this.paymentActivityTitle = paymentActivityTitle;
    this.premiumRingGradient = premiumRingGradient;
    this.premiumV2Group = premiumV2Group;
    this.retentionFeeTextView = retentionFeeTextView;
    this.textViewAccountBalance = textViewAccountBalance;
    this.toolbar = toolbar;
    this.toolbarChildren = toolbarChildren;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. A given parent only supplies layout
    // params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id before its lookup, so a break leaves id pointing at the missing
    // view. For example, if the layout lacked the toolbar, the eleven earlier lookups succeed, id
    // becomes R.id.toolbar, the break skips toolbarChildren, and the thrown message names the
    // toolbar resource.
    missingId: {
      id = R.id.activity_payments_app_bar_layout;
      AppBarLayout activityPaymentsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsAppBarLayout == null) {
        break missingId;
      }

      // The resource id names mix camelCase and snake_case, and each must match the layout's id
      // exactly for the lookup to find the view.
      id = R.id.collapsedAccountBalance;
      TextView collapsedAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (collapsedAccountBalance == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.crown_image;
      ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.info_header;
      ConstraintLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      // Sits between lookups but involves no lookup, so it leaves id unchanged. A root of another
      // type throws ClassCastException here, after six lookups have succeeded.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.paymentActivityTitle;
      TextView paymentActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentActivityTitle == null) {
        break missingId;
      }

      id = R.id.premium_ring_gradient;
      ImageView premiumRingGradient = ViewBindings.findChildViewById(rootView, id);
      if (premiumRingGradient == null) {
        break missingId;
      }

      id = R.id.premium_v2_group;
      Group premiumV2Group = ViewBindings.findChildViewById(rootView, id);
      if (premiumV2Group == null) {
        break missingId;
      }

      id = R.id.retention_fee_text_view;
      TextView retentionFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (retentionFeeTextView == null) {
        break missingId;
      }

      id = R.id.text_view_account_balance;
      TextView textViewAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_children;
      LinearLayout toolbarChildren = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChildren == null) {
        break missingId;
      }

      // The root is cast twice, once for layoutRoot and once for the private root, giving both
      // fields the same reference.
      return new PaymentsActivityBinding((CoordinatorLayout) rootView, activityPaymentsAppBarLayout,
          collapsedAccountBalance, collapsingToolbar, container, crownImage, infoHeader, layoutRoot,
          paymentActivityTitle, premiumRingGradient, premiumV2Group, retentionFeeTextView,
          textViewAccountBalance, toolbar, toolbarChildren);
    }
    // Only reached by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
