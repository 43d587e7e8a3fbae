/*
 * Binds the claim-type picker: three groups named declined, incorrect and other, each with a check
 * image, an image, a title and a description, plus retailer views and a missed/untracked group.
 * Unlike the other bindings here, it has no detached inflate. The layout is inflated straight into
 * a caller-supplied parent, and that parent becomes the root that bind searches and getRoot
 * returns. bind resolves twenty views in a fixed order and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClaimTypeSelectionBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller supplied, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView checkIvDeclined;

  @NonNull
  public final AppCompatImageView checkIvIncorrect;

  @NonNull
  public final AppCompatImageView checkIvOther;

  @NonNull
  public final ImageView claimRetailerLogo;

  @NonNull
  public final ConstraintLayout declinedGroup;

  @NonNull
  public final TextView descriptionDeclined;

  @NonNull
  public final TextView descriptionIncorrect;

  @NonNull
  public final TextView descriptionOther;

  @NonNull
  public final ImageView imageDeclined;

  @NonNull
  public final ImageView imageIncorrect;

  @NonNull
  public final ImageView imageOther;

  @NonNull
  public final ConstraintLayout incorrectGroup;

  @NonNull
  public final ConstraintLayout missedUntrackedGroup;

  @NonNull
  public final ConstraintLayout otherGroup;

  @NonNull
  public final TextView retailerNameClaim;

  @NonNull
  public final TextView retailerNotAcceptDescription;

  @NonNull
  public final AppCompatImageView retailerRadio;

  @NonNull
  public final TextView titleDeclined;

  @NonNull
  public final TextView titleIncorrect;

  @NonNull
  public final TextView titleOther;

  /**
   * Parameters follow the same ID order that bind resolves them in, and bind passes them by
   * position. Many share a type, so two swapped arguments would still compile while wiring the
   * wrong views.
   */
  private ClaimTypeSelectionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView checkIvDeclined,
      @NonNull AppCompatImageView checkIvIncorrect, @NonNull AppCompatImageView checkIvOther,
      @NonNull ImageView claimRetailerLogo, @NonNull ConstraintLayout declinedGroup,
      @NonNull TextView descriptionDeclined, @NonNull TextView descriptionIncorrect,
      @NonNull TextView descriptionOther, @NonNull ImageView imageDeclined,
      @NonNull ImageView imageIncorrect, @NonNull ImageView imageOther,
      @NonNull ConstraintLayout incorrectGroup, @NonNull ConstraintLayout missedUntrackedGroup,
      @NonNull ConstraintLayout otherGroup, @NonNull TextView retailerNameClaim,
      @NonNull TextView retailerNotAcceptDescription,
      @NonNull AppCompatImageView retailerRadio, @NonNull TextView titleDeclined,
      @NonNull TextView titleIncorrect, @NonNull TextView titleOther) {
    this.rootView = rootView;
    this.checkIvDeclined = checkIvDeclined;
    this.checkIvIncorrect = checkIvIncorrect;
    this.checkIvOther = checkIvOther;
    this.claimRetailerLogo = claimRetailerLogo;
    this.declinedGroup = declinedGroup;
    this.descriptionDeclined = descriptionDeclined;
    this.descriptionIncorrect = descriptionIncorrect;
    this.descriptionOther = descriptionOther;
    this.imageDeclined = imageDeclined;
    this.imageIncorrect = imageIncorrect;
    this.imageOther = imageOther;
    this.incorrectGroup = incorrectGroup;
    this.missedUntrackedGroup = missedUntrackedGroup;
    this.otherGroup = otherGroup;
    this.retailerNameClaim = retailerNameClaim;
    this.retailerNotAcceptDescription = retailerNotAcceptDescription;
    this.retailerRadio = retailerRadio;
    this.titleDeclined = titleDeclined;
    this.titleIncorrect = titleIncorrect;
    this.titleOther = titleOther;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or whatever view was given to bind, which may hold
    // children beyond this layout's views.
    return rootView;
  }

  @NonNull
  public static ClaimTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation takes
    // place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root. The layout's views are therefore added
    // to parent, and the return value, parent itself, is not needed.
    inflater.inflate(R.layout.claim_type_selection, parent);
    // Binding parent rather than an inflated child means the lookups search everything under
    // parent. A view with a matching ID in an earlier child already in parent can therefore be
    // found before the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static ClaimTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, and the first absent ID ends the block.
    // For example, a layout lacking both image_other and title_other reports image_other.
    missingId: {
      id = R.id.check_iv_declined;
      AppCompatImageView checkIvDeclined = ViewBindings.findChildViewById(rootView, id);
      if (checkIvDeclined == null) {
        break missingId;
      }

      id = R.id.check_iv_incorrect;
      AppCompatImageView checkIvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (checkIvIncorrect == null) {
        break missingId;
      }

      id = R.id.check_iv_other;
      AppCompatImageView checkIvOther = ViewBindings.findChildViewById(rootView, id);
      if (checkIvOther == null) {
        break missingId;
      }

      id = R.id.claim_retailer_logo;
      ImageView claimRetailerLogo = ViewBindings.findChildViewById(rootView, id);
      if (claimRetailerLogo == null) {
        break missingId;
      }

      // The group containers are looked up like leaf views, and each must exist even when a caller
      // only uses their children, or bind throws.
      id = R.id.declined_group;
      ConstraintLayout declinedGroup = ViewBindings.findChildViewById(rootView, id);
      if (declinedGroup == null) {
        break missingId;
      }

      id = R.id.description_declined;
      TextView descriptionDeclined = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDeclined == null) {
        break missingId;
      }

      id = R.id.description_incorrect;
      TextView descriptionIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIncorrect == null) {
        break missingId;
      }

      id = R.id.description_other;
      TextView descriptionOther = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOther == null) {
        break missingId;
      }

      id = R.id.image_declined;
      ImageView imageDeclined = ViewBindings.findChildViewById(rootView, id);
      if (imageDeclined == null) {
        break missingId;
      }

      id = R.id.image_incorrect;
      ImageView imageIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (imageIncorrect == null) {
        break missingId;
      }

      id = R.id.image_other;
      ImageView imageOther = ViewBindings.findChildViewById(rootView, id);
      if (imageOther == null) {
        break missingId;
      }

      id = R.id.incorrect_group;
      ConstraintLayout incorrectGroup = ViewBindings.findChildViewById(rootView, id);
      if (incorrectGroup == null) {
        break missingId;
      }

      // missed_untracked_group has no matching check, image, title or description fields here;
      // only the container is bound.
      id = R.id.missed_untracked_group;
      ConstraintLayout missedUntrackedGroup = ViewBindings.findChildViewById(rootView, id);
      if (missedUntrackedGroup == null) {
        break missingId;
      }

      id = R.id.other_group;
      ConstraintLayout otherGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherGroup == null) {
        break missingId;
      }

      id = R.id.retailer_name_claim;
      TextView retailerNameClaim = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameClaim == null) {
        break missingId;
      }

      id = R.id.retailer_not_accept_description;
      TextView retailerNotAcceptDescription = ViewBindings.findChildViewById(rootView, id);
      if (retailerNotAcceptDescription == null) {
        break missingId;
      }

      // retailer_radio is read as an AppCompatImageView, so the layout must declare that class or
      // a subclass under this ID. Any other view type fails with ClassCastException when the
      // lookup result is assigned.
      id = R.id.retailer_radio;
      AppCompatImageView retailerRadio = ViewBindings.findChildViewById(rootView, id);
      if (retailerRadio == null) {
        break missingId;
      }

      id = R.id.title_declined;
      TextView titleDeclined = ViewBindings.findChildViewById(rootView, id);
      if (titleDeclined == null) {
        break missingId;
      }

      id = R.id.title_incorrect;
      TextView titleIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (titleIncorrect == null) {
        break missingId;
      }

      id = R.id.title_other;
      TextView titleOther = ViewBindings.findChildViewById(rootView, id);
      if (titleOther == null) {
        break missingId;
      }

      // The root is passed through uncast because bind accepts any View, unlike the other
      // bindings, which cast it to a layout type.
      return new ClaimTypeSelectionBinding(rootView, checkIvDeclined, checkIvIncorrect,
          checkIvOther, claimRetailerLogo, declinedGroup, descriptionDeclined, descriptionIncorrect,
          descriptionOther, imageDeclined, imageIncorrect, imageOther, incorrectGroup,
          missedUntrackedGroup, otherGroup, retailerNameClaim, retailerNotAcceptDescription,
          retailerRadio, titleDeclined, titleIncorrect, titleOther);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
