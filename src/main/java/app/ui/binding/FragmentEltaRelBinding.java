/*
 * Binds the fragment_seasonal_boost layout on a CoordinatorLayout root. Plain children are held
 * directly as views. The bottom_sheet child is wrapped in its own SbbChallengesSheetBinding, so
 * its inner views are reached one level down. inflate produces the tree and calls bind. bind
 * resolves eight ids in order and either returns the holder or throws NullPointerException naming
 * the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root must be a CoordinatorLayout. bottomSheet is an included layout held as a
 * SbbChallengesSheetBinding, not as a plain view.
 */
public final class FragmentEltaRelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object, not a view. Use bottomSheet.getRoot() for the included view itself,
   * and its fields for the views inside it.
   */
  @NonNull
  public final SbbChallengesSheetBinding bottomSheet;

  @NonNull
  public final Space bottomSheetSpace;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final ImageView squidmoProgressComplete;

  @NonNull
  public final ImageView squidmoProgressImage;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleComplete;

  private FragmentEltaRelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SbbChallengesSheetBinding bottomSheet, @NonNull Space bottomSheetSpace,
      @NonNull TextView expirationLabel, @NonNull ImageView squidmoProgressComplete,
      @NonNull ImageView squidmoProgressImage, @NonNull TextView terms, @NonNull TextView title,
      @NonNull TextView titleComplete) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetSpace = bottomSheetSpace;
    this.expirationLabel = expirationLabel;
    this.squidmoProgressComplete = squidmoProgressComplete;
    this.squidmoProgressImage = squidmoProgressImage;
    this.terms = terms;
    this.title = title;
    this.titleComplete = titleComplete;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEltaRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEltaRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always sees this layout's root. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_seasonal_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEltaRelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // id is set before every lookup, so a break leaves it on the first view not found. For
    // example, if terms is missing, title and title_complete are never checked and the message
    // names terms.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The child binding is created right after its view is found, before the remaining lookups.
      // If a later id is missing, this child binding is simply discarded when the exception is
      // thrown.
      SbbChallengesSheetBinding binding_bottomSheet = SbbChallengesSheetBinding.bind(bottomSheet);

      id = R.id.bottom_sheet_space;
      Space bottomSheetSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSpace == null) {
        break missingId;
      }

      id = R.id.expiration_label;
      TextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.id.squidmo_progress_complete;
      ImageView squidmoProgressComplete = ViewBindings.findChildViewById(rootView, id);
      if (squidmoProgressComplete == null) {
        break missingId;
      }

      id = R.id.squidmo_progress_image;
      ImageView squidmoProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (squidmoProgressImage == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_complete;
      TextView titleComplete = ViewBindings.findChildViewById(rootView, id);
      if (titleComplete == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; any other type throws ClassCastException
      // here.
      return new FragmentEltaRelBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          bottomSheetSpace, expirationLabel, squidmoProgressComplete, squidmoProgressImage, terms,
          title, titleComplete);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
