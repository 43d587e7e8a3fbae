/*
 * Binds the second premium enrolment page layout: four children are required and a
 * NestedScrollView is optional, so the binding carries one nullable field alongside non-null ones.
 * bind looks up the required views first and the optional one last. It then builds the binding
 * with whatever the scroll lookup returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPremiumEnrolmentPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSettings;

  @NonNull
  public final ImageView crownSquid;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button gotItBtn;

  /**
   * Null when the inflated layout has no view with id scroll_view; callers must check before using
   * it.
   */
  @Nullable
  public final NestedScrollView scrollView;

  private FragmentPremiumEnrolmentPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSettings, @NonNull ImageView crownSquid, @NonNull TextView desc,
      @NonNull Button gotItBtn, @Nullable NestedScrollView scrollView) {
    this.rootView = rootView;
    this.accountSettings = accountSettings;
    this.crownSquid = crownSquid;
    this.desc = desc;
    this.gotItBtn = gotItBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumEnrolmentPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumEnrolmentPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view by hand, so the
    // value passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.fragment_premium_enrolment_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumEnrolmentPage2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block is the only path to the exception; the normal path returns from
    // inside it.
    missingId: {
      id = R.id.account_settings;
      TextView accountSettings = ViewBindings.findChildViewById(rootView, id);
      if (accountSettings == null) {
        break missingId;
      }

      id = R.id.crown_squid;
      ImageView crownSquid = ViewBindings.findChildViewById(rootView, id);
      if (crownSquid == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // gotItBtn is declared as a Button, so a view with this id whose type is not assignable to
      // Button throws ClassCastException at this assignment.
      id = R.id.got_it_btn;
      Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      // The scroll view is optional in this layout, so it may be null.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);

      // scrollView may be null here. id is not updated for it, so its absence can never produce
      // the missing-view error.
      return new FragmentPremiumEnrolmentPage2Binding((ConstraintLayout) rootView, accountSettings,
          crownSquid, desc, gotItBtn, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
