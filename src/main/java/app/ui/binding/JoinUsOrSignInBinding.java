/*
 * Binds the fragment_join_us_or_sign_in layout, rooted in a RelativeLayout, to eleven typed
 * fields. These cover two buttons, two text views, a nested RelativeLayout and six LinearLayout
 * sections. inflate builds the tree, optionally adds it to a parent, and then defers to bind; bind
 * can also be called on a tree inflated elsewhere. bind checks each id in the same order the
 * fields are declared. It either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JoinUsOrSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout earnCashbackLayout;

  /**
   * Distinct from rootView: the root is what getRoot returns, while this RelativeLayout is found
   * by an id lookup under that root.
   */
  @NonNull
  public final RelativeLayout entryFragmentLayout;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView labelAlreadyAMember;

  @NonNull
  public final LinearLayout peopleLayout;

  @NonNull
  public final LinearLayout safeSecureLayout;

  @NonNull
  public final LinearLayout shopOnGoLayout;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout unlimitedEarningsLayout;

  @NonNull
  public final LinearLayout withdrawToBankLayout;

  private JoinUsOrSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout earnCashbackLayout, @NonNull RelativeLayout entryFragmentLayout,
      @NonNull Button joinButton, @NonNull TextView labelAlreadyAMember,
      @NonNull LinearLayout peopleLayout, @NonNull LinearLayout safeSecureLayout,
      @NonNull LinearLayout shopOnGoLayout, @NonNull Button signInButton,
      @NonNull TextView textView, @NonNull LinearLayout unlimitedEarningsLayout,
      @NonNull LinearLayout withdrawToBankLayout) {
    this.rootView = rootView;
    this.earnCashbackLayout = earnCashbackLayout;
    this.entryFragmentLayout = entryFragmentLayout;
    this.joinButton = joinButton;
    this.labelAlreadyAMember = labelAlreadyAMember;
    this.peopleLayout = peopleLayout;
    this.safeSecureLayout = safeSecureLayout;
    this.shopOnGoLayout = shopOnGoLayout;
    this.signInButton = signInButton;
    this.textView = textView;
    this.unlimitedEarningsLayout = unlimitedEarningsLayout;
    this.withdrawToBankLayout = withdrawToBankLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinUsOrSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that attach the root themselves; it is equivalent to
    // passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinUsOrSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // must cast to RelativeLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_join_us_or_sign_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinUsOrSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, so the return below runs only when all eleven
    // views were found.
    missingId: {
      id = R.id.earn_cashback_layout;
      LinearLayout earnCashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnCashbackLayout == null) {
        break missingId;
      }

      id = R.id.entry_fragment_layout;
      RelativeLayout entryFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryFragmentLayout == null) {
        break missingId;
      }

      id = R.id.join_button;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.label_already_a_member;
      TextView labelAlreadyAMember = ViewBindings.findChildViewById(rootView, id);
      if (labelAlreadyAMember == null) {
        break missingId;
      }

      id = R.id.people_layout;
      LinearLayout peopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleLayout == null) {
        break missingId;
      }

      id = R.id.safe_secure_layout;
      LinearLayout safeSecureLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeSecureLayout == null) {
        break missingId;
      }

      id = R.id.shop_on_go_layout;
      LinearLayout shopOnGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopOnGoLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.unlimited_earnings_layout;
      LinearLayout unlimitedEarningsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedEarningsLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_to_bank_layout;
      LinearLayout withdrawToBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawToBankLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout, even though every
      // child lookup succeeded.
      return new JoinUsOrSignInBinding((RelativeLayout) rootView, earnCashbackLayout,
          entryFragmentLayout, joinButton, labelAlreadyAMember, peopleLayout, safeSecureLayout,
          shopOnGoLayout, signInButton, textView, unlimitedEarningsLayout, withdrawToBankLayout);
    }
    // id still holds the last id tried, which is the one that was missing. For instance, if
    // join_button is absent, the checks stop there: the message names join_button and the later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
