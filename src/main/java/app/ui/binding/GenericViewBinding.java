/*
 * Binds the generic view layout, whose root is a ViewSwitcher that also serves as the error
 * switcher. inflate builds R.layout.fragment_generic_view and passes its root to bind. bind takes
 * that root as errorViewswitcher, then finds the error screen, the loading switcher and the
 * placeholder stub by id, throwing with the first id it cannot find. The error screen is held as
 * its own GenericErrorScreenBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class GenericViewBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ViewSwitcher errorViewswitcher;

  /**
   * A nested binding built in bind from the found error view, rather than the raw View, so its
   * inner views are reached through it.
   */
  @NonNull
  public final GenericErrorScreenBinding genericErrorView;

  @NonNull
  public final ViewSwitcher loadingViewswitcher;

  /**
   * A ViewStub holds no content until inflated; once inflated, it is replaced in the hierarchy and
   * this reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub viewPlaceholder;

  private GenericViewBinding(@NonNull ViewSwitcher rootView,
      @NonNull ViewSwitcher errorViewswitcher, @NonNull GenericErrorScreenBinding genericErrorView,
      @NonNull ViewSwitcher loadingViewswitcher, @NonNull ViewStub viewPlaceholder) {
    this.rootView = rootView;
    this.errorViewswitcher = errorViewswitcher;
    this.genericErrorView = genericErrorView;
    this.loadingViewswitcher = loadingViewswitcher;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericViewBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast directly because findChildViewById skips the root itself. A root that is
    // not a ViewSwitcher throws ClassCastException before any lookup runs.
    missingId: {
      // The error switcher is the root view itself
      ViewSwitcher errorViewswitcher = (ViewSwitcher) rootView;

      id = R.id.generic_error_view;
      View genericErrorView = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view.
      GenericErrorScreenBinding binding_genericErrorView = GenericErrorScreenBinding.bind(genericErrorView);

      id = R.id.loading_viewswitcher;
      ViewSwitcher loadingViewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewswitcher == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      ViewStub viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The same ViewSwitcher fills both rootView and errorViewswitcher, so getRoot and
      // errorViewswitcher return one object.
      return new GenericViewBinding(errorViewswitcher, errorViewswitcher,
          binding_genericErrorView,
          loadingViewswitcher, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
