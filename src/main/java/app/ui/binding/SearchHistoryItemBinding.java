/*
 * Holds the single searched-name TextView of a search history item, under a ConstraintLayout root.
 * inflate builds the item layout and passes its root to bind, which finds searched_name or throws
 * an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchedName;

  private SearchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchedName) {
    this.rootView = rootView;
    this.searchedName = searchedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block if the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.searched_name;
      TextView searchedName = ViewBindings.findChildViewById(rootView, id);
      if (searchedName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different type throws ClassCastException.
      return new SearchHistoryItemBinding((ConstraintLayout) rootView, searchedName);
    }
    // Only searched_name can be reported here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
