/*
 * Binds the first enrolment page's views to typed fields. inflate produces the view tree and
 * passes it to bind, which finds four child views by id in order: crown image, description,
 * primary button, then secondary button. It throws NullPointerException naming the first one
 * absent. The root is not looked up; it is cast to ConstraintLayout and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Binding for fragment_premium_enrolment_page1, the first page of the premium enrolment pager:
 * the crown, a description, and a primary and a secondary button.
 */
public final class FragmentPremiumEnrolmentPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crownSquid;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button secondaryBtn;

  private FragmentPremiumEnrolmentPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crownSquid, @NonNull TextView desc, @NonNull Button primaryBtn,
      @NonNull Button secondaryBtn) {
    this.rootView = rootView;
    this.crownSquid = crownSquid;
    this.desc = desc;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumEnrolmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching happens
    // next, and only if attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_premium_enrolment_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumEnrolmentPage1Binding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each failed lookup breaks out with id still set to that view's id,
    // which skips the constructor.
    missingId: {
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

      id = R.id.primary_btn;
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondary_btn;
      Button secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // four children were found.
      return new FragmentPremiumEnrolmentPage1Binding((ConstraintLayout) rootView, crownSquid, desc,
          primaryBtn, secondaryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
