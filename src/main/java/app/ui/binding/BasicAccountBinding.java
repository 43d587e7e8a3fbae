/*
 * Wraps the fragment_basic_account layout so callers reach its five child views through typed
 * fields instead of repeated ID lookups. Both inflate overloads end in bind, and bind can also
 * take a view inflated elsewhere. bind calls the private constructor only after every lookup
 * succeeds, so a returned object never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class BasicAccountBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountMembershipMembershipFlagBasic;

  @NonNull
  public final TextView basicCopy;

  @NonNull
  public final TextView basicMembershipLabel;

  @NonNull
  public final ImageView membershipHeaderAvatar;

  @NonNull
  public final Button upgradeButton;

  private BasicAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountMembershipMembershipFlagBasic, @NonNull TextView basicCopy,
      @NonNull TextView basicMembershipLabel, @NonNull ImageView membershipHeaderAvatar,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.accountMembershipMembershipFlagBasic = accountMembershipMembershipFlagBasic;
    this.basicCopy = basicCopy;
    this.basicMembershipLabel = basicMembershipLabel;
    this.membershipHeaderAvatar = membershipHeaderAvatar;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and there is
    // nothing to attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here parent only supplies layout params, and
    // the view is added below when asked. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_basic_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block while id still holds that lookup's ID. For example,
    // if both basic_copy and upgrade_button are absent, the break happens at basic_copy, and only
    // that name is reported.
    missingId: {
      id = R.id.account_membership_membership_flag_basic;
      TextView accountMembershipMembershipFlagBasic = ViewBindings.findChildViewById(rootView, id);
      if (accountMembershipMembershipFlagBasic == null) {
        break missingId;
      }

      id = R.id.basic_copy;
      TextView basicCopy = ViewBindings.findChildViewById(rootView, id);
      if (basicCopy == null) {
        break missingId;
      }

      id = R.id.basic_membership_label;
      TextView basicMembershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (basicMembershipLabel == null) {
        break missingId;
      }

      id = R.id.membership_header_avatar;
      ImageView membershipHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (membershipHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast needs the bound root to be a NestedScrollView; any other view type throws
      // ClassCastException here, after all child lookups have passed.
      return new BasicAccountBinding((NestedScrollView) rootView,
          accountMembershipMembershipFlagBasic, basicCopy, basicMembershipLabel,
          membershipHeaderAvatar, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
