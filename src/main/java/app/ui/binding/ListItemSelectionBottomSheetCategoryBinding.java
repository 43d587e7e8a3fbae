/*
 * Binds the list_item_selection_bottom_sheet_category layout: a FrameLayout root whose single
 * child, with id item, is bound again through SimpleSelectionItemBinding. inflate creates the
 * views and passes the root to bind. bind finds that child and delegates its inner lookups to the
 * nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ListItemSelectionBottomSheetCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a plain view, so callers reach the item's own views through this
   * field.
   */
  @NonNull
  public final SimpleSelectionItemBinding item;

  private ListItemSelectionBottomSheetCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleSelectionItemBinding item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectionBottomSheetCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectionBottomSheetCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that root is the inflated view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_selection_bottom_sheet_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectionBottomSheetCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item;
      // Looked up only as a plain View, because this step checks only that the child exists and
      // leaves the typed lookups to the nested bind.
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }
      // Any exception from SimpleSelectionItemBinding.bind passes through unchanged, so a failure
      // inside the item is reported by that call and not by the message below.
      SimpleSelectionItemBinding item = SimpleSelectionItemBinding.bind(itemView);

      return new ListItemSelectionBottomSheetCategoryBinding((FrameLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
