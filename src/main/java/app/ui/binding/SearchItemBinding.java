/*
 * Binds the item_view_search layout into one object: the ConstraintLayout root, a LinearLayout of
 * related merchants and a nested ItemListViewBinding. bind checks relatedMerchants, then finds the
 * view_list view and hands it to ItemListViewBinding.bind, so this binding owns a second binding
 * for that sub-tree. A missing id in this layout raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout relatedMerchants;

  /**
   * Holds a binding rather than a view, so the included list's children are reached as viewList's
   * fields and its root through viewList.getRoot().
   */
  @NonNull
  public final ItemListViewBinding viewList;

  private SearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout relatedMerchants,
      @NonNull ItemListViewBinding viewList) {
    this.rootView = rootView;
    this.container = container;
    this.relatedMerchants = relatedMerchants;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, so it is the same object getRoot()
      // returns; a root of another class throws ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.relatedMerchants;
      LinearLayout relatedMerchants = ViewBindings.findChildViewById(rootView, id);
      if (relatedMerchants == null) {
        break missingId;
      }

      id = R.id.view_list;
      // Looked up as a plain View because only its presence is checked here; its children are
      // bound by the nested binding.
      View viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }
      // Any failure inside the included layout is raised by ItemListViewBinding.bind itself, not
      // through this method's missingId path, so id here still names view_list only when that view
      // is absent.
      ItemListViewBinding binding_viewList = ItemListViewBinding.bind(viewList);

      return new SearchItemBinding((ConstraintLayout) rootView, container, relatedMerchants,
          binding_viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
