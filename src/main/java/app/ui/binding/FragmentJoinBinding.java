/*
 * Binds the fragment_join layout, a ScrollView whose fifteen child views include email, password
 * and referral inputs, a consent CheckBox, a ProgressBar, a Button and several images and labels.
 * inflate creates the hierarchy and passes the root to bind. bind looks up every child in a fixed
 * order and builds the binding only when all of them exist. A missing view stops the lookups at
 * once and raises NullPointerException naming it, so a partly bound instance is never handed out.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJoinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView iconExpandable;

  @NonNull
  public final Button joinButtonEnabled;

  @NonNull
  public final TextInputEditText joinEmailAddress;

  @NonNull
  public final TextInputLayout joinEmailAddressInputLayout;

  @NonNull
  public final TextInputEditText joinPassword;

  @NonNull
  public final TextInputLayout joinPasswordInputLayout;

  @NonNull
  public final TextInputEditText joinReferralLink;

  @NonNull
  public final TextView joinReferralLinkLabel;

  @NonNull
  public final LinearLayout joinReferralLinkView;

  @NonNull
  public final CheckBox marketingConsentCheckBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout rafLayout;

  @NonNull
  public final ImageView squidcoImg;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final ImageView topHeader;

  /**
   * Only bind calls this private constructor, so every argument has already passed its null check.
   * The argument order in bind must match this parameter list exactly. Several parameters share a
   * type (three TextInputEditText, three TextInputLayout, four ImageView), so swapping two of them
   * would still compile and would bind the wrong views.
   */
  private FragmentJoinBinding(@NonNull ScrollView rootView, @NonNull ImageView iconExpandable,
      @NonNull Button joinButtonEnabled, @NonNull TextInputEditText joinEmailAddress,
      @NonNull TextInputLayout joinEmailAddressInputLayout,
      @NonNull TextInputEditText joinPassword,
      @NonNull TextInputLayout joinPasswordInputLayout,
      @NonNull TextInputEditText joinReferralLink, @NonNull TextView joinReferralLinkLabel,
      @NonNull LinearLayout joinReferralLinkView, @NonNull CheckBox marketingConsentCheckBox,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout rafLayout,
      @NonNull ImageView squidcoImg, @NonNull TextView termsAndConditionsTextView,
      @NonNull ImageView topHeader) {
    this.rootView = rootView;
    this.iconExpandable = iconExpandable;
    this.joinButtonEnabled = joinButtonEnabled;
    this.joinEmailAddress = joinEmailAddress;
    this.joinEmailAddressInputLayout = joinEmailAddressInputLayout;
    this.joinPassword = joinPassword;
    this.joinPasswordInputLayout = joinPasswordInputLayout;
    this.joinReferralLink = joinReferralLink;
    this.joinReferralLinkLabel = joinReferralLinkLabel;
    this.joinReferralLinkView = joinReferralLinkView;
    this.marketingConsentCheckBox = marketingConsentCheckBox;
    this.progressBar = progressBar;
    this.rafLayout = rafLayout;
    this.squidcoImg = squidcoImg;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root receives no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the inflated view. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id and then breaks out of this block on null, so the code
    // after the block knows which id failed. With several views missing, the earliest one in this
    // order is the one reported.
    missingId: {
      id = R.id.icon_expandable;
      ImageView iconExpandable = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandable == null) {
        break missingId;
      }

      id = R.id.join_button_enabled;
      Button joinButtonEnabled = ViewBindings.findChildViewById(rootView, id);
      if (joinButtonEnabled == null) {
        break missingId;
      }

      id = R.id.join_email_address;
      TextInputEditText joinEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (joinEmailAddress == null) {
        break missingId;
      }

      id = R.id.join_email_address_input_layout;
      TextInputLayout joinEmailAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinEmailAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.join_password;
      TextInputEditText joinPassword = ViewBindings.findChildViewById(rootView, id);
      if (joinPassword == null) {
        break missingId;
      }

      id = R.id.join_password_input_layout;
      TextInputLayout joinPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.join_referral_link;
      TextInputEditText joinReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (joinReferralLink == null) {
        break missingId;
      }

      id = R.id.join_referral_link_label;
      TextView joinReferralLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinReferralLinkLabel == null) {
        break missingId;
      }

      id = R.id.join_referral_link_view;
      LinearLayout joinReferralLinkView = ViewBindings.findChildViewById(rootView, id);
      if (joinReferralLinkView == null) {
        break missingId;
      }

      id = R.id.marketing_consent_check_box;
      CheckBox marketingConsentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentCheckBox == null) {
        break missingId;
      }

      // The progress_bar id is also used by the terms layout in this package. The lookup searches
      // only under rootView, so it finds this layout's bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.raf_layout;
      TextInputLayout rafLayout = ViewBindings.findChildViewById(rootView, id);
      if (rafLayout == null) {
        break missingId;
      }

      id = R.id.squidco_img;
      ImageView squidcoImg = ViewBindings.findChildViewById(rootView, id);
      if (squidcoImg == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.top_header;
      ImageView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ScrollView.
      return new FragmentJoinBinding((ScrollView) rootView, iconExpandable, joinButtonEnabled,
          joinEmailAddress, joinEmailAddressInputLayout, joinPassword, joinPasswordInputLayout,
          joinReferralLink, joinReferralLinkLabel, joinReferralLinkView, marketingConsentCheckBox,
          progressBar, rafLayout, squidcoImg, termsAndConditionsTextView, topHeader);
    }
    // Converts the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
