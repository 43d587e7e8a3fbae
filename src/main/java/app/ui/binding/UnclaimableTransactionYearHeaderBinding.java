/*
 * Binds the list_item_unclaimable_transaction_year_header layout, a LinearLayoutCompat root with
 * one TextView, so callers get the year_tv view without their own lookup. bind resolves that
 * single id and throws a NullPointerException naming it if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnclaimableTransactionYearHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView yearTv;

  private UnclaimableTransactionYearHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UnclaimableTransactionYearHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnclaimableTransactionYearHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayoutCompat root is returned for bind to cast, while the
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.list_item_unclaimable_transaction_year_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnclaimableTransactionYearHeaderBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so the error path can only ever report year_tv.
    missingId: {
      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; otherwise this cast throws ClassCastException.
      return new UnclaimableTransactionYearHeaderBinding((LinearLayoutCompat) rootView, yearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
