/*
 * Binds the fragment_claim_submitted layout to typed fields for its background and logo images,
 * its message text and its two AppCompatButtons. inflate builds the tree from the layout resource
 * and delegates to bind. bind looks up all five children under the root in declaration order and
 * constructs the binding only once each was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class FragmentClaimSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView retailerLogo;

  @NonNull
  public final AppCompatButton seeDetailBtn;

  private FragmentClaimSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull AppCompatButton doneBtn, @NonNull TextView message,
      @NonNull ImageView retailerLogo, @NonNull AppCompatButton seeDetailBtn) {
    this.rootView = rootView;
    this.background = background;
    this.doneBtn = doneBtn;
    this.message = message;
    this.retailerLogo = retailerLogo;
    this.seeDetailBtn = seeDetailBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_claim_submitted, parent, false);
    // The inflater never attaches, so attaching only happens here, and it needs a non-null parent
    // alongside true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimSubmittedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so that, on breaking out, it identifies the view that
    // was not found.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.done_btn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retailer_logo;
      ImageView retailerLogo = ViewBindings.findChildViewById(rootView, id);
      if (retailerLogo == null) {
        break missingId;
      }

      id = R.id.see_detail_btn;
      AppCompatButton seeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailBtn == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root cast requires a ConstraintLayout.
      return new FragmentClaimSubmittedBinding((ConstraintLayout) rootView, background, doneBtn,
          message, retailerLogo, seeDetailBtn);
    }
    // getResourceName turns the numeric id into a readable package, type and entry name, so a
    // missing done_btn is reported by that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
