/*
 * Binds the item_view_rate layout to a ConstraintLayout root and six children: a description, a
 * LinearLayout of pills, two flag text views, a rate text view and a share text view. inflate
 * builds the tree and then calls bind. bind resolves the children in order and throws on the first
 * missing one, naming its ID. merchantShop holds the root itself rather than a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ItemViewRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The same object that getRoot() returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout merchantShop;

  /**
   * Only the container is bound; any views it holds have no field of their own.
   */
  @NonNull
  public final LinearLayout pillsLayout;

  @NonNull
  public final TextView rateExclusiveFlag;

  @NonNull
  public final TextView rateIncreasedFlag;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final TextView shareButton;

  private ItemViewRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout merchantShop,
      @NonNull LinearLayout pillsLayout, @NonNull TextView rateExclusiveFlag,
      @NonNull TextView rateIncreasedFlag, @NonNull TextView rateTextView,
      @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.merchantShop = merchantShop;
    this.pillsLayout = pillsLayout;
    this.rateExclusiveFlag = rateExclusiveFlag;
    this.rateIncreasedFlag = rateIncreasedFlag;
    this.rateTextView = rateTextView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the inflater still sizes the root's layout params for
    // that parent; only the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.item_view_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // This cast sits between lookups, needs no ID and cannot break out. If the root is not a
      // ConstraintLayout, it throws ClassCastException instead of the missing-view error.
      ConstraintLayout merchantShop = (ConstraintLayout) rootView;

      id = R.id.pills_layout;
      LinearLayout pillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pillsLayout == null) {
        break missingId;
      }

      id = R.id.rate_exclusive_flag;
      TextView rateExclusiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (rateExclusiveFlag == null) {
        break missingId;
      }

      id = R.id.rate_increased_flag;
      TextView rateIncreasedFlag = ViewBindings.findChildViewById(rootView, id);
      if (rateIncreasedFlag == null) {
        break missingId;
      }

      id = R.id.rate_text_view;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      // R.id.share_button is also looked up by the offer item binding; each binding searches only
      // inside its own root, so the two do not interfere.
      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ItemViewRateBinding((ConstraintLayout) rootView, descriptionTextView, merchantShop,
          pillsLayout, rateExclusiveFlag, rateIncreasedFlag, rateTextView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
