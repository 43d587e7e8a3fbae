/*
 * Gives typed references to the four required children of the layout_monthly_bonus_bottom_sheet
 * layout, whose root must be a ConstraintLayout. inflate creates the layout and delegates to bind.
 * bind checks card, description, got_it_layout and title in that order, and it either returns a
 * complete instance or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class BrabeRioBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayoutCompat gotItLayout;

  @NonNull
  public final TextView title;

  private BrabeRioBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView card, @NonNull TextView description,
      @NonNull LinearLayoutCompat gotItLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.gotItLayout = gotItLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so it is the view to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static BrabeRioBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrabeRioBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, when given, only
    // decides which layout params the root receives.
    View root = inflater.inflate(R.layout.layout_monthly_bonus_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrabeRioBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return, so control reaches the throw with id set to the failed lookup's
    // id.
    missingId: {
      id = R.id.card;
      // The lookup skips the root itself and searches its descendants. A view of another class
      // under this id throws a ClassCastException here rather than reaching the null check.
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.got_it_layout;
      LinearLayoutCompat gotItLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotItLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is only detected after all four
      // children were found.
      return new BrabeRioBottomSheetBinding((ConstraintLayout) rootView, card, description,
          gotItLayout, title);
    }
    // For example, if both description and title were absent, only description is reported,
    // because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
