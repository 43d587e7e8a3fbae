/*
 * Gives typed references to the fifteen required views of the cashback_bonus_landing_page_fragment
 * layout, whose root must be a CoordinatorLayout. inflate creates the layout and passes its root
 * to bind. bind resolves each id in a fixed order and stops at the first lookup that returns null,
 * then throws a NullPointerException carrying that id's resource name. Only a fully resolved set
 * of views reaches the private constructor, so every public field of a returned instance is
 * non-null. Fields are final, so rebinding means calling bind or inflate again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

public final class CashbackBonusLandingPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView campaignDescription;

  @NonNull
  public final TextView campaignTitle;

  @NonNull
  public final ImageView landPageCoverImage;

  @NonNull
  public final TextView offerExpires;

  @NonNull
  public final Button optInButton;

  @NonNull
  public final LinearLayoutCompat optInLoading;

  @NonNull
  public final TextView participationCopy;

  @NonNull
  public final LinearLayout participationStatus;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Button shopButton;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ConstraintLayout statusAndButtonContainer;

  @NonNull
  public final TextView termsAndConditionsBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and several share a type: five TextViews, three Buttons and two
   * ImageViews. Swapping two arguments of the same type still compiles but stores the wrong view
   * in a field, so the order here must match the order of the new call in bind.
   */
  private CashbackBonusLandingPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView campaignDescription,
      @NonNull TextView campaignTitle, @NonNull ImageView landPageCoverImage,
      @NonNull TextView offerExpires, @NonNull Button optInButton,
      @NonNull LinearLayoutCompat optInLoading, @NonNull TextView participationCopy,
      @NonNull LinearLayout participationStatus, @NonNull ImageView shareButton,
      @NonNull Button shopButton, @NonNull Button signInButton,
      @NonNull ConstraintLayout statusAndButtonContainer, @NonNull TextView termsAndConditionsBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.campaignDescription = campaignDescription;
    this.campaignTitle = campaignTitle;
    this.landPageCoverImage = landPageCoverImage;
    this.offerExpires = offerExpires;
    this.optInButton = optInButton;
    this.optInLoading = optInLoading;
    this.participationCopy = participationCopy;
    this.participationStatus = participationStatus;
    this.shareButton = shareButton;
    this.shopButton = shopButton;
    this.signInButton = signInButton;
    this.statusAndButtonContainer = statusAndButtonContainer;
    this.termsAndConditionsBtn = termsAndConditionsBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view originally passed to bind, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static CashbackBonusLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML are not applied and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackBonusLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attachment is passed as false; the
    // addView call below does that when requested. This way the returned view is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.cashback_bonus_landing_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackBonusLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, and id keeps the value of the last lookup
    // attempted.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches only the root's descendants. If the view under this id is not
      // an AppBarLayout, the assignment throws a ClassCastException before the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The R.id constants use the ids exactly as written in the layout XML, so snake_case and
      // camelCase ids are mixed here, and renaming an id in the layout requires matching the
      // constant.
      id = R.id.campaignDescription;
      TextView campaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescription == null) {
        break missingId;
      }

      id = R.id.campaignTitle;
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.landPageCoverImage;
      ImageView landPageCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (landPageCoverImage == null) {
        break missingId;
      }

      id = R.id.offerExpires;
      TextView offerExpires = ViewBindings.findChildViewById(rootView, id);
      if (offerExpires == null) {
        break missingId;
      }

      id = R.id.optInButton;
      Button optInButton = ViewBindings.findChildViewById(rootView, id);
      if (optInButton == null) {
        break missingId;
      }

      id = R.id.optInLoading;
      LinearLayoutCompat optInLoading = ViewBindings.findChildViewById(rootView, id);
      if (optInLoading == null) {
        break missingId;
      }

      id = R.id.participationCopy;
      TextView participationCopy = ViewBindings.findChildViewById(rootView, id);
      if (participationCopy == null) {
        break missingId;
      }

      id = R.id.participationStatus;
      LinearLayout participationStatus = ViewBindings.findChildViewById(rootView, id);
      if (participationStatus == null) {
        break missingId;
      }

      // Although it is named as a button, shareButton is bound as an ImageView, so the view with
      // this id in the layout must be an ImageView or a subclass of it.
      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shopButton;
      Button shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.statusAndButtonContainer;
      ConstraintLayout statusAndButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusAndButtonContainer == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsBtn;
      TextView termsAndConditionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded, so a root that is not a
      // CoordinatorLayout surfaces here as a ClassCastException.
      return new CashbackBonusLandingPageBinding((CoordinatorLayout) rootView, appBarLayout,
          campaignDescription, campaignTitle, landPageCoverImage, offerExpires, optInButton,
          optInLoading, participationCopy, participationStatus, shareButton, shopButton,
          signInButton, statusAndButtonContainer, termsAndConditionsBtn, toolbar);
    }
    // getResourceName yields "package:id/entry". For example, if optInButton is the first absent
    // view, the message ends with ":id/optInButton", and no later lookup is attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
