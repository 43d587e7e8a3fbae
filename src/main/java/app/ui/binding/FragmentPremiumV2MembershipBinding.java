/*
 * Binds a membership screen with a ScrollView root that shows an avatar, an account-type label, a
 * manage label, a benefits link and a downgrade button. bind gathers the five children by id and
 * builds the holder, and the inflate overloads create the views and defer to bind. The first child
 * found missing ends binding with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class FragmentPremiumV2MembershipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountTypePremiumV2Label;

  @NonNull
  public final Button downgradeCTA;

  @NonNull
  public final TextView manageMembershipLabel;

  @NonNull
  public final ImageView membershipHeaderAvatar;

  @NonNull
  public final TextView seeBenefitsCta;

  /**
   * All targets are final fields, so a holder cannot be rebound; a new view tree needs a new bind
   * call.
   */
  private FragmentPremiumV2MembershipBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountTypePremiumV2Label, @NonNull Button downgradeCTA,
      @NonNull TextView manageMembershipLabel, @NonNull ImageView membershipHeaderAvatar,
      @NonNull TextView seeBenefitsCta) {
    this.rootView = rootView;
    this.accountTypePremiumV2Label = accountTypePremiumV2Label;
    this.downgradeCTA = downgradeCTA;
    this.manageMembershipLabel = manageMembershipLabel;
    this.membershipHeaderAvatar = membershipHeaderAvatar;
    this.seeBenefitsCta = seeBenefitsCta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumV2MembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumV2MembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A ScrollView may hold only one direct child, so the five views sit deeper in the tree.
    // findChildViewById still finds them below the root.
    View root = inflater.inflate(R.layout.fragment_premium_v2_membership, parent, false);
    if (attachToParent) {
      // The view already carries layout params that parent built during inflation, so addView
      // keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumV2MembershipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.account_type_premium_v2_label;
      TextView accountTypePremiumV2Label = ViewBindings.findChildViewById(rootView, id);
      if (accountTypePremiumV2Label == null) {
        break missingId;
      }

      id = R.id.downgradeCTA;
      Button downgradeCTA = ViewBindings.findChildViewById(rootView, id);
      if (downgradeCTA == null) {
        break missingId;
      }

      id = R.id.manage_membership_label;
      TextView manageMembershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (manageMembershipLabel == null) {
        break missingId;
      }

      id = R.id.membership_header_avatar;
      ImageView membershipHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (membershipHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.seeBenefitsCta;
      TextView seeBenefitsCta = ViewBindings.findChildViewById(rootView, id);
      if (seeBenefitsCta == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; any other root gives ClassCastException instead of
      // the missing-view message.
      return new FragmentPremiumV2MembershipBinding((ScrollView) rootView,
          accountTypePremiumV2Label, downgradeCTA, manageMembershipLabel, membershipHeaderAvatar,
          seeBenefitsCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
