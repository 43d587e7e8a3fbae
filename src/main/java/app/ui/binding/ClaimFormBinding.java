/*
 * Binds the view_claim_form layout to seven typed fields, the views that show a cashback rate, an
 * info text, a field container, a submit button and a terms button. Callers inflate through either
 * inflate overload or pass an existing view to bind, which checks each ID in the order the fields
 * are declared. When any view is missing, bind throws a NullPointerException carrying the full
 * resource name of the first ID it failed to find, so no partly filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Holds references only; it sets no listeners or text, so any behaviour is wired up by whoever
 * owns the binding.
 */
public final class ClaimFormBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind's cast fails with ClassCastException if the layout's root
   * element is of another type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cashbackRateCardView;

  @NonNull
  public final TextView cashbackRateTv;

  @NonNull
  public final LinearLayoutCompat fieldLayout;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final CardView submitCardView;

  @NonNull
  public final TextView termsBtn;

  private ClaimFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cashbackRateCardView, @NonNull TextView cashbackRateTv,
      @NonNull LinearLayoutCompat fieldLayout, @NonNull TextView infoTv,
      @NonNull AppCompatButton submitBtn, @NonNull CardView submitCardView,
      @NonNull TextView termsBtn) {
    this.rootView = rootView;
    this.cashbackRateCardView = cashbackRateCardView;
    this.cashbackRateTv = cashbackRateTv;
    this.fieldLayout = fieldLayout;
    this.infoTv = infoTv;
    this.submitBtn = submitBtn;
    this.submitCardView = submitCardView;
    this.termsBtn = termsBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is attached by the explicit
    // addView below instead, which leaves the same view in the parent either way.
    View root = inflater.inflate(R.layout.view_claim_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: cashback_rate_card_view through terms_btn. If info_tv and
    // terms_btn were both missing, id would be left at info_tv when the break fires.
    missingId: {
      id = R.id.cashback_rate_card_view;
      CardView cashbackRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackRateCardView == null) {
        break missingId;
      }

      id = R.id.cashback_rate_tv;
      TextView cashbackRateTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackRateTv == null) {
        break missingId;
      }

      id = R.id.field_layout;
      LinearLayoutCompat fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_card_view;
      CardView submitCardView = ViewBindings.findChildViewById(rootView, id);
      if (submitCardView == null) {
        break missingId;
      }

      id = R.id.terms_btn;
      TextView termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      // All seven references are non-null here, since each null case left the block earlier.
      return new ClaimFormBinding((LinearLayoutCompat) rootView, cashbackRateCardView,
          cashbackRateTv, fieldLayout, infoTv, submitBtn, submitCardView, termsBtn);
    }
    // Reached only by a break, so id is always the one lookup that returned null, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
