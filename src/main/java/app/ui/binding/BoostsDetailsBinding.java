/*
 * Connects the views of the fragment_boosts_details layout to typed fields so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated tree straight to bind.
 * bind looks up fifteen child ids in a fixed order and wraps the cell view in its own nested
 * binding. It builds the object only when every lookup succeeds, and otherwise throws an exception
 * naming the first missing id. All fields are final and set once in the private constructor, so an
 * instance keeps the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoostsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final BoostsViewItemBinding cell;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView sbbDetailsDescription;

  @NonNull
  public final ImageView sbbDetailsImage;

  @NonNull
  public final TextView sbbDetailsTitle;

  @NonNull
  public final ConstraintLayout sbbLink;

  @NonNull
  public final Button sbbViewCampaign;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView updated;

  private BoostsDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView amount,
      @NonNull BoostsViewItemBinding cell, @NonNull TextView details, @NonNull TextView name,
      @NonNull TextView payment, @NonNull TextView purchase,
      @NonNull TextView sbbDetailsDescription, @NonNull ImageView sbbDetailsImage,
      @NonNull TextView sbbDetailsTitle, @NonNull ConstraintLayout sbbLink,
      @NonNull Button sbbViewCampaign, @NonNull View separator, @NonNull TextView status,
      @NonNull TextView statusText, @NonNull TextView updated) {
    this.rootView = rootView;
    this.amount = amount;
    this.cell = cell;
    this.details = details;
    this.name = name;
    this.payment = payment;
    this.purchase = purchase;
    this.sbbDetailsDescription = sbbDetailsDescription;
    this.sbbDetailsImage = sbbDetailsImage;
    this.sbbDetailsTitle = sbbDetailsTitle;
    this.sbbLink = sbbLink;
    this.sbbViewCampaign = sbbViewCampaign;
    this.separator = separator;
    this.status = status;
    this.statusText = statusText;
    this.updated = updated;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind can cast it. Passing parent still lets the inflater build layout params
    // suited to that parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_boosts_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block sends every failed lookup to the same error path below, with id still
    // holding the id that failed. Reaching the return means all fifteen views were found.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cell;
      View cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }
      // This sits right after the null check, so the nested binding is built only for a view that
      // exists.
      BoostsViewItemBinding binding_cell = BoostsViewItemBinding.bind(cell);

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.sbb_details_description;
      TextView sbbDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (sbbDetailsDescription == null) {
        break missingId;
      }

      id = R.id.sbb_details_image;
      ImageView sbbDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (sbbDetailsImage == null) {
        break missingId;
      }

      id = R.id.sbb_details_title;
      TextView sbbDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sbbDetailsTitle == null) {
        break missingId;
      }

      id = R.id.sbb_link;
      ConstraintLayout sbbLink = ViewBindings.findChildViewById(rootView, id);
      if (sbbLink == null) {
        break missingId;
      }

      id = R.id.sbb_view_campaign;
      Button sbbViewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (sbbViewCampaign == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.updated;
      TextView updated = ViewBindings.findChildViewById(rootView, id);
      if (updated == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ScrollView. Any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new BoostsDetailsBinding((ScrollView) rootView, amount, binding_cell, details, name,
          payment, purchase, sbbDetailsDescription, sbbDetailsImage, sbbDetailsTitle, sbbLink,
          sbbViewCampaign, separator, status, statusText, updated);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so an absent updated view is reported by its full resource name
    // rather than a bare integer. The lookups run in a fixed order, so when several views are
    // missing only the first one in that order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
