/*
 * Binds the fragment_terms_update_registered_users layout, a ConstraintLayout holding a terms
 * heading, image and paragraph, a policy text, an agree control, a consent CheckBox, an error
 * message and a ProgressBar. Callers inflate the layout or pass an existing view to bind. bind
 * finds all eight children in order and throws NullPointerException naming the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTermsUpdateRegisteredUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * Typed as TextView, so code that sets up this agree control gets TextView methods only and
   * needs a cast for anything narrower.
   */
  @NonNull
  public final TextView iAgreeButton;

  @NonNull
  public final TextView ourTermsHeading;

  @NonNull
  public final ImageView ourTermsImageView;

  @NonNull
  public final TextView ourTermsParagraph;

  @NonNull
  public final TextView policyTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox termsAndConditionsCheckBox;

  /**
   * Reached only from bind, after all eight lookups have succeeded. Five of the parameters are
   * TextViews, so the argument order in bind must follow this list, or views get bound to the
   * wrong fields without any compile error.
   */
  private FragmentTermsUpdateRegisteredUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull TextView iAgreeButton,
      @NonNull TextView ourTermsHeading, @NonNull ImageView ourTermsImageView,
      @NonNull TextView ourTermsParagraph, @NonNull TextView policyTextView,
      @NonNull ProgressBar progressBar, @NonNull CheckBox termsAndConditionsCheckBox) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.iAgreeButton = iAgreeButton;
    this.ourTermsHeading = ourTermsHeading;
    this.ourTermsImageView = ourTermsImageView;
    this.ourTermsParagraph = ourTermsParagraph;
    this.policyTextView = policyTextView;
    this.progressBar = progressBar;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsUpdateRegisteredUsersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to resolve against until
    // the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsUpdateRegisteredUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating so that root is the inflated view. attachToParent
    // set to true with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_terms_update_registered_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsUpdateRegisteredUsersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the view that could not be
    // found.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.i_agree_button;
      TextView iAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (iAgreeButton == null) {
        break missingId;
      }

      id = R.id.our_terms_heading;
      TextView ourTermsHeading = ViewBindings.findChildViewById(rootView, id);
      if (ourTermsHeading == null) {
        break missingId;
      }

      id = R.id.our_terms_image_view;
      ImageView ourTermsImageView = ViewBindings.findChildViewById(rootView, id);
      if (ourTermsImageView == null) {
        break missingId;
      }

      id = R.id.our_terms_paragraph;
      TextView ourTermsParagraph = ViewBindings.findChildViewById(rootView, id);
      if (ourTermsParagraph == null) {
        break missingId;
      }

      id = R.id.policy_text_view;
      TextView policyTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyTextView == null) {
        break missingId;
      }

      // progress_bar is also an id in the join layout; the search under rootView finds only this
      // layout's instance.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_check_box;
      CheckBox termsAndConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTermsUpdateRegisteredUsersBinding((ConstraintLayout) rootView, errorMessage,
          iAgreeButton, ourTermsHeading, ourTermsImageView, ourTermsParagraph, policyTextView,
          progressBar, termsAndConditionsCheckBox);
    }
    // The resource name, not the raw integer, goes into the message, so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
