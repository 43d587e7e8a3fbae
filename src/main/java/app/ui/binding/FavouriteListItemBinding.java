/*
 * Holds typed references to a favourites row: its root container, a nested item binding and a
 * heart check box. inflate loads the layout and delegates to bind. bind resolves the children in
 * order and throws, naming the first required id it cannot find. The nested view is handed to
 * ItemListViewBinding.bind, so this binding holds a second binding object for that subtree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class FavouriteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ItemListViewBinding itemListView;

  @NonNull
  public final CheckBox merchantHeartIcon;

  private FavouriteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ItemListViewBinding itemListView,
      @NonNull CheckBox merchantHeartIcon) {
    this.rootView = rootView;
    this.container = container;
    this.itemListView = itemListView;
    this.merchantHeartIcon = merchantHeartIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favourite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root itself, cast rather than looked up, so container and
      // getRoot() return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_list_view;
      // Found as a plain View because only the nested binding needs its concrete type.
      View itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }
      // The nested binding is built before the heart icon is looked up, so anything it throws
      // comes first.
      ItemListViewBinding binding_itemListView = ItemListViewBinding.bind(itemListView);

      id = R.id.merchant_heart_icon;
      CheckBox merchantHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantHeartIcon == null) {
        break missingId;
      }

      return new FavouriteListItemBinding((ConstraintLayout) rootView, container,
          binding_itemListView, merchantHeartIcon);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
