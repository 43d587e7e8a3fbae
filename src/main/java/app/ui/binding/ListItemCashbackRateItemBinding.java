/*
 * Binds a list row whose LinearLayoutCompat root contains one included layout, exposed as a nested
 * SimpleSelectionItemBinding rather than a raw view. bind finds the included layout by id and
 * hands it to the nested binding's bind. It then wraps the result in this holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ListItemCashbackRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included layout; its children are reached through this field.
   */
  @NonNull
  public final SimpleSelectionItemBinding item;

  private ListItemCashbackRateItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleSelectionItemBinding item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCashbackRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCashbackRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cashback_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCashbackRateItemBinding bind(@NonNull View rootView) {
    // The included item layout is required; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item;
      // Looked up as a plain View because the nested binding handles the included layout's child
      // types.
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always gets a non-null view. Any exception
      // it throws passes straight out of this method.
      SimpleSelectionItemBinding binding_item = SimpleSelectionItemBinding.bind(item);

      return new ListItemCashbackRateItemBinding((LinearLayoutCompat) rootView, binding_item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
