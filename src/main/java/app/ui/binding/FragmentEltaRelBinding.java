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

import f2.a_2;
import f2.b_2;

/**
 * The root must be a CoordinatorLayout. bottomSheet is an included layout held as a
 * BottomSheetBinding, not as a plain view.
 */
public final class FragmentEltaRelBinding implements a_2 {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetBinding bottomSheet;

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
      @NonNull BottomSheetBinding bottomSheet, @NonNull Space bottomSheetSpace,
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
    // Inflating without attaching keeps bind working on the layout root. The parent only lends
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_seasonal_boost, parent, false);
    // Requires a non-null parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEltaRelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.ViewIds.bottom_sheet;
      View bottomSheet = b_2.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // This is bound before the remaining lookups. A view missing inside the bottom sheet is
      // therefore reported ahead of any missing sibling in this layout.
      BottomSheetBinding binding_bottomSheet = BottomSheetBinding.bind(bottomSheet);

      id = R.ViewIds.bottom_sheet_space;
      Space bottomSheetSpace = b_2.findChildViewById(rootView, id);
      if (bottomSheetSpace == null) {
        break missingId;
      }

      id = R.ViewIds.expiration_label;
      TextView expirationLabel = b_2.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.ViewIds.squidmo_progress_complete;
      ImageView squidmoProgressComplete = b_2.findChildViewById(rootView, id);
      if (squidmoProgressComplete == null) {
        break missingId;
      }

      id = R.ViewIds.squidmo_progress_image;
      ImageView squidmoProgressImage = b_2.findChildViewById(rootView, id);
      if (squidmoProgressImage == null) {
        break missingId;
      }

      id = R.ViewIds.terms;
      TextView terms = b_2.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = b_2.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.title_complete;
      TextView titleComplete = b_2.findChildViewById(rootView, id);
      if (titleComplete == null) {
        break missingId;
      }

      return new FragmentEltaRelBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          bottomSheetSpace, expirationLabel, squidmoProgressComplete, squidmoProgressImage, terms,
          title, titleComplete);
    }
    // Reports the id of the first failed lookup. Later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
