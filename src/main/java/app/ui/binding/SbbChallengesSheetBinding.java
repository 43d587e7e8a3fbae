/*
 * Binds the bottom_sheet_sbb_challenges layout, a LinearLayout root holding a RecyclerView and an
 * ImageView, to typed fields. inflate creates the tree and calls bind. bind finds both children by
 * id and throws an exception naming the first missing one, so an instance never holds a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbbChallengesSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChallenges;

  @NonNull
  public final ImageView tab;

  private SbbChallengesSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChallenges, @NonNull ImageView tab) {
    this.rootView = rootView;
    this.recyclerChallenges = recyclerChallenges;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbbChallengesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbbChallengesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root, not the parent, is what bind receives; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_sbb_challenges, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbbChallengesSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks the RecyclerView first, so when both views are missing the error names
    // recycler_challenges.
    missingId: {
      id = R.id.recycler_challenges;
      RecyclerView recyclerChallenges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChallenges == null) {
        break missingId;
      }

      id = R.id.tab;
      ImageView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new SbbChallengesSheetBinding((LinearLayout) rootView, recyclerChallenges, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
