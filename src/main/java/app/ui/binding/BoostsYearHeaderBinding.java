/*
 * Holds the single year TextView of a boosts year header, under a LinearLayoutCompat root. inflate
 * builds the layout and passes its root to bind, which finds boost_year or throws an exception
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class BoostsYearHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView boostYear;

  private BoostsYearHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView boostYear) {
    this.rootView = rootView;
    this.boostYear = boostYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostsYearHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostsYearHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately through addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.boosts_year_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostsYearHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block if the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.boost_year;
      TextView boostYear = ViewBindings.findChildViewById(rootView, id);
      if (boostYear == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; otherwise ClassCastException is
      // thrown.
      return new BoostsYearHeaderBinding((LinearLayoutCompat) rootView, boostYear);
    }
    // With a single lookup, the only id that can be reported here is boost_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
